/*
 * Wraps the camera_scan_id_card_guide3 layout in a ViewBinding whose only view is its
 * RelativeLayout root; inflate creates it, and getRoot hands that root back.
 */
package com.cydafen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.camera.R;

public final class CameraScanIdCardGuide3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CameraScanIdCardGuide3Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraScanIdCardGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent and no parent layout params; a layout root that is not a
    // RelativeLayout throws ClassCastException here.
    final View rootView = inflater.inflate(R.layout.camera_scan_id_card_guide3, null, false);
    return new CameraScanIdCardGuide3Binding((RelativeLayout) rootView);
  }
}
