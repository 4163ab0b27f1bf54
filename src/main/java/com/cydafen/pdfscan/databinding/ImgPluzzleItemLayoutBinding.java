/*
 * Base binding for a puzzle item, holding one image view and a bindable item field that the
 * concrete subclass sets through its variable setter.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.funclist.pdf.view.PdfImgView;

import pdf.outline.BaseVmFactory;

public abstract class ImgPluzzleItemLayoutBinding extends ViewDataBinding {
    /**
     * Written by setItem in the subclass, which also marks the binding dirty.
     */
    @Bindable
    public BaseVmFactory mItem;
    @NonNull
    public final PdfImgView imageView;

    public ImgPluzzleItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PdfImgView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
