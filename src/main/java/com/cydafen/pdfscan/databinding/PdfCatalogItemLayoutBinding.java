/*
 * Abstract base for a catalog item binding; its constructor takes three TextViews from the
 * subclass and passes the component, root and observed-field count to ViewDataBinding.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PdfCatalogItemLayoutBinding extends ViewDataBinding {
  public PdfCatalogItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView ivEdit, android.widget.TextView ivMerge, android.widget.TextView ivRotate) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
