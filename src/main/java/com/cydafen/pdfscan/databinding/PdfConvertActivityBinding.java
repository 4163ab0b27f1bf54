/*
 * Abstract base for the convert screen's binding, holding the status TextView and the PdfDisposeVM
 * field that the generated subclass reads when it rebinds.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfDisposeVM;

public abstract class PdfConvertActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusText;
    /**
     * Set through setViewModel in the subclass, which also marks that field's dirty bit.
     */
    @Bindable
    public PdfDisposeVM mViewModel;

  public PdfConvertActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
  }
}
