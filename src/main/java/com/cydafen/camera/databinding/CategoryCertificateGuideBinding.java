package com.cydafen.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 证件类型引导页
 */
public final class CategoryCertificateGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView certificateTitle;

  public CategoryCertificateGuideBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView certificateTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.certificateTitle = certificateTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
