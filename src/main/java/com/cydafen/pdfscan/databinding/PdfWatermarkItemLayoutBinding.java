/*
 * Declares the root layout of a watermark page item. It takes the page view and canvas as
 * constructor arguments but keeps only the root.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.funclist.pdf.view.PageView;
import com.cydafen.pdfscan.funclist.watermask.SuperCanvas;

public abstract class PdfWatermarkItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * pageView and superCanvas are accepted but not stored, so callers reach them only through
   * rootLayout.
   */
  public PdfWatermarkItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageView pageView, RelativeLayout rootLayout, SuperCanvas superCanvas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
