package com.cydafen.camera.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
}
