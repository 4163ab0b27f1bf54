/*
 * Base binding for the watermark screen. It stores two buttons, a content layout, a gallery list
 * and a title bar from the subclass, plus three extra fields that are second names for views
 * already held. The static inflate creates the concrete binding from img_watermark_activity with
 * no parent and the default binding component.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.funclist.watermask.SuperCanvas;
import com.cydafen.pdfscan.funclist.watermask.gallery.GalleryRecyclerView;
import com.cydafen.pdfscan.R;

public abstract class ImgWatermarkActivityBinding extends ViewDataBinding {
    @NonNull
    public final AlphaTextView firstButton;
    @NonNull
    public final AlphaTextView secondButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final GalleryRecyclerView galleryList;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Refers to the same view object as galleryList; the constructor assigns both from one
     * argument.
     */
    @NonNull
    public final GalleryRecyclerView rvCardPreview;
    /**
     * Refers to the same view object as contentLayout.
     */
    @NonNull
    public final RelativeLayout panelContainer;
    /**
     * Refers to the same button object as firstButton.
     */
    @NonNull
    public final AlphaTextView imgTxtAddWatermark;

    /**
     * The subclass passes views in this exact order, casting each bindings slot to the type at its
     * position.
     */
    public ImgWatermarkActivityBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, LinearLayout buttonLayout
            , AlphaTextView firstButton, AlphaTextView secondButton
            , RelativeLayout contentLayout, GalleryRecyclerView galleryList
            , SuperCanvas superCanvas, TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentLayout = contentLayout;
        this.galleryList = galleryList;
        this.titleBar = titleBar;
        this.rvCardPreview = galleryList;
        this.panelContainer = contentLayout;
        this.imgTxtAddWatermark = firstButton;
    }

    @NonNull
    public static ImgWatermarkActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return (ImgWatermarkActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.img_watermark_activity,
                null, false, DataBindingUtil.getDefaultComponent());
    }
}
