/*
 * Declares the single zoomable image view of a picture preview page. inflate builds it from
 * pic_preview_page_fragmentr using the default component, with no parent.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cydafen.pdfscan.R;

public abstract class PicPreviewPageFragmentrBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView imageView;

  public PicPreviewPageFragmentrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubsamplingScaleImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static PicPreviewPageFragmentrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<PicPreviewPageFragmentrBinding>inflateInternal(inflater, R.layout.pic_preview_page_fragmentr, null, false, DataBindingUtil.getDefaultComponent());
  }
}
