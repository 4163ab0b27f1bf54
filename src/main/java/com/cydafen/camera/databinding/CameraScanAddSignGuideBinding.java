package com.cydafen.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CameraScanAddSignGuideBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  public CameraScanAddSignGuideBinding(@NonNull RelativeLayout root, @NonNull ImageView imageView) {
    this.root = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
