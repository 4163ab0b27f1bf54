/*
 * Inflates the camera_scan_business_license_guide2 layout with no parent and without attaching it,
 * then keeps the result as a RelativeLayout root for getRoot. The cast throws ClassCastException
 * when the layout's root is not a RelativeLayout, and the caller must attach the returned root
 * itself.
 */
package com.cydafen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.camera.R;

public final class CameraScanBusinessLicenseGuide2Binding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  public CameraScanBusinessLicenseGuide2Binding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CameraScanBusinessLicenseGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    final View rootView = inflater.inflate(R.layout.camera_scan_business_license_guide2, null, false);
    return new CameraScanBusinessLicenseGuide2Binding((RelativeLayout) rootView);
  }
}
