/*
 * Inflates the camera_scan_bank_card_guide2 layout with no parent and without attaching it, then
 * wraps the result as a RelativeLayout root that getRoot returns. The cast throws
 * ClassCastException if the layout's root is another view type, and the caller must add the root
 * to a hierarchy itself.
 */
package com.cydafen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.camera.R;

public final class CameraScanBankCardGuide2Binding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  public CameraScanBankCardGuide2Binding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CameraScanBankCardGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    final View rootView = inflater.inflate(R.layout.camera_scan_bank_card_guide2, null, false);
    return new CameraScanBankCardGuide2Binding((RelativeLayout) rootView);
  }
}
