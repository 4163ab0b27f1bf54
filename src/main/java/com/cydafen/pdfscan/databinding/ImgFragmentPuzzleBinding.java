/*
 * Base binding for the puzzle fragment layout, exposing three action buttons, a content layout, a
 * gallery list and a title bar as final fields. The concrete subclass feeds the constructor the
 * views it found. The static inflate creates the binding from img_fragment_puzzle with no parent,
 * without attaching, and with the default binding component.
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

public abstract class ImgFragmentPuzzleBinding extends ViewDataBinding {
    @NonNull
    public final AlphaTextView firstButton;
    @NonNull
    public final AlphaTextView secondButton;
    @NonNull
    public final AlphaTextView thirdButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final GalleryRecyclerView galleryList;
    @NonNull
    public final TitleBar titleBar;

    /**
     * The argument order must match the order in which the subclass casts its bindings slots.
     * Swapping two views of the same type, such as the three AlphaTextView buttons, still compiles
     * but binds the wrong view.
     */
    public ImgFragmentPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonLayout, AlphaTextView firstButton, AlphaTextView secondButton
        , AlphaTextView thirdButton, RelativeLayout contentLayout, GalleryRecyclerView galleryList
        , SuperCanvas superCanvas, TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.contentLayout = contentLayout;
        this.galleryList = galleryList;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ImgFragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
        return (ImgFragmentPuzzleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.img_fragment_puzzle,
            null, false, DataBindingUtil.getDefaultComponent());
    }
}
