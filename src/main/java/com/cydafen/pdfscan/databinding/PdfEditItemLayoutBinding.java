/*
 * Abstract base for an edit item's binding; it keeps the PdfImgView and the bindable BaseVmFactory
 * item that the generated subclass writes in setEditItem.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.funclist.pdf.view.PdfImgView;
import com.cydafen.pdfscan.funclist.watermask.SuperCanvas;

import pdf.outline.BaseVmFactory;

public abstract class PdfEditItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final PdfImgView imageView;
    /**
     * Changing it through setEditItem in the subclass marks dirty bit 0x1 and requests a rebind.
     */
    @Bindable
    public BaseVmFactory mEditItem;

  public PdfEditItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PdfImgView imageView, SuperCanvas viewSuperCanvas) {
    super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
  }
}
