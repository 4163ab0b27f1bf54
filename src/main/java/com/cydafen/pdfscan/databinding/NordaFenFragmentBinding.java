/*
 * Declares the eleven views of the splice_pic_fragment layout and two bindable variables: an event
 * handler and a NordaFenViewModel. inflate creates the concrete binding for that layout. Both
 * variables stay null until their setters, left to a subclass, store them, and the getters return
 * whatever was last stored. The protected constructor assigns each view once, matched by argument
 * position.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.nordafen.NordaFenFragment;
import com.cydafen.pdfscan.funclist.nordafen.NordaFenViewModel;

public abstract class NordaFenFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout previewContainer;
    @NonNull
    public final ImageView puzzleLoadingIcon;
    @NonNull
    public final TextView puzzlePageIndex;
    @NonNull
    public final TextView watermarkToggle;
    @NonNull
    public final TextView watermarkText;
    @NonNull
    public final TextView pageCountText;
    @NonNull
    public final TextView puzzlePaperSize;
    @NonNull
    public final RecyclerView puzzleRecyclerView;
    @NonNull
    public final LinearLayout puzzleTemplateContainer;
    @NonNull
    public final View puzzleTemplateDivider;
    @NonNull
    public final RecyclerView puzzleTemplateRecyclerView;

    /**
     * Null until setEventHandler stores one.
     */
    @Bindable
    protected NordaFenFragment.EventHandler mEventHandler;
    /**
     * Null until setViewModel stores one.
     */
    @Bindable
    protected NordaFenViewModel mViewModel;

    /**
     * Five TextView parameters sit side by side, so swapping any of them compiles but binds the
     * wrong text view.
     */
    protected NordaFenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout previewContainer, ImageView puzzleLoadingIcon, TextView puzzlePageIndex,
            TextView watermarkToggle, TextView watermarkText, TextView pageCountText,
            TextView puzzlePaperSize, RecyclerView puzzleRecyclerView, LinearLayout puzzleTemplateContainer,
            View puzzleTemplateDivider, RecyclerView puzzleTemplateRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewContainer = previewContainer;
        this.puzzleLoadingIcon = puzzleLoadingIcon;
        this.puzzlePageIndex = puzzlePageIndex;
        this.watermarkToggle = watermarkToggle;
        this.watermarkText = watermarkText;
        this.pageCountText = pageCountText;
        this.puzzlePaperSize = puzzlePaperSize;
        this.puzzleRecyclerView = puzzleRecyclerView;
        this.puzzleTemplateContainer = puzzleTemplateContainer;
        this.puzzleTemplateDivider = puzzleTemplateDivider;
        this.puzzleTemplateRecyclerView = puzzleTemplateRecyclerView;
    }

    /**
     * getEventHandler reads mEventHandler, so an implementation that does not store the argument
     * there leaves the getter unaware of it.
     */
    public abstract void setEventHandler(@Nullable NordaFenFragment.EventHandler eventHandler);

    @Nullable
    public NordaFenFragment.EventHandler getEventHandler() {
        return mEventHandler;
    }

    /**
     * Same contract as setEventHandler, with mViewModel behind getViewModel.
     */
    public abstract void setViewModel(@Nullable NordaFenViewModel viewModel);

    @Nullable
    public NordaFenViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NordaFenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout name differs from the class name: this inflates R.layout.splice_pic_fragment.
        // There is no overload without a parent, so pass null for root when none exists.
        return ViewDataBinding.<NordaFenFragmentBinding>inflateInternal(inflater, R.layout.splice_pic_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
