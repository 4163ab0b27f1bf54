/*
 * Abstract base for an insert-sign page item binding; it passes the binding component, root and
 * observable count up to ViewDataBinding and keeps none of its views as fields.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.funclist.pdf.view.PdfImgView;

public abstract class PdfInsertSignItemLayoutBinding extends ViewDataBinding {
  public PdfInsertSignItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PdfImgView pageImageView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
