/*
 * Abstract base for a list row binding; it holds the row's CheckBox and the bound
 * PdfExtractVMFactory in mItem, which subclasses set.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pdf.outline.PdfExtractVMFactory;

public abstract class PdfExtractItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  public PdfExtractVMFactory mItem;

  public PdfExtractItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}
