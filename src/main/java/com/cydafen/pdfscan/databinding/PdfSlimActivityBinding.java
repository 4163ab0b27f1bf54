/*
 * Declares the views and the PdfSlimVM variable for the compression screen. The concrete subclass
 * supplies the binding logic.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfSlimVM;

public abstract class PdfSlimActivityBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTextView summaryView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Set by setViewModel in the subclass and read by its executeBindings.
   */
  @Bindable
  public PdfSlimVM mViewModel;

  public PdfSlimActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTextView summaryView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryView = summaryView;
    this.titleBar = titleBar;
  }
}
