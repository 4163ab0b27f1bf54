/*
 * Binds the category_certificate_guide layout. inflate inflates it without a parent, looks up a
 * RecyclerView and two TextViews by id, and passes them with the FrameLayout root to the
 * constructor, which only stores them. getRoot returns that root for the caller to attach.
 */
package com.cydafen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 证件类型引导页
 */
import com.cydafen.camera.R;

public final class CategoryCertificateGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView certificateTitle;

  @NonNull
  public final TextView certificateTypeFeedback;

  public CategoryCertificateGuideBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView certificateTitle,
      @NonNull TextView certificateTypeFeedback) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.certificateTitle = certificateTitle;
    this.certificateTypeFeedback = certificateTypeFeedback;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryCertificateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // findViewById returns null for an id that is absent from the layout, and the constructor
    // stores that null without a check; a root that is not a FrameLayout fails the cast.
    final View rootView = inflater.inflate(R.layout.category_certificate_guide, null, false);
    return new CategoryCertificateGuideBinding((FrameLayout) rootView,
        (RecyclerView) rootView.findViewById(R.id.recycler_view),
        (TextView) rootView.findViewById(R.id.certificate_title),
        (TextView) rootView.findViewById(R.id.certificate_type_feedback));
  }
}
