/*
 * Wraps the camera_scan_id_card_guide2 layout, whose root must be a RelativeLayout, in a
 * ViewBinding; inflate builds the binding, and getRoot returns that root.
 */
package com.cydafen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.camera.R;

public final class CameraScanIdCardGuide2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CameraScanIdCardGuide2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraScanIdCardGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back detached and without parent
    // layout params; a root of another type fails the cast.
    final View rootView = inflater.inflate(R.layout.camera_scan_id_card_guide2, null, false);
    return new CameraScanIdCardGuide2Binding((RelativeLayout) rootView);
  }
}
