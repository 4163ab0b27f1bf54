package com.cydafen.camera.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
}
