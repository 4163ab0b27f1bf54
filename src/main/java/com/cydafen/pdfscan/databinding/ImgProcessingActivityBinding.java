/*
 * Base binding for the image processing screen. It keeps the filter preview image, frame
 * container, filter list, micro-adjust panel, view pager, bottom layout and title bar as final
 * fields. The concrete subclass resolves each view from the inflated tree and passes them in the
 * constructor's fixed order.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cydafen.commonlib.ui.widget.ColorFilterImageView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.FilterListView;
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.MicroAdjustView;

public abstract class ImgProcessingActivityBinding extends ViewDataBinding {
    @NonNull
    public final ColorFilterImageView colorFilterImage;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final FilterListView filterList;
    @NonNull
    public final MicroAdjustView microAdjust;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TitleBar titleBar;

    /**
     * The order is a contract with the subclass, which casts each bindings slot to the type at
     * that position. The two RelativeLayout arguments sit at different positions, so swapping them
     * would still compile but bind the wrong layouts.
     */
    public ImgProcessingActivityBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount
        , ColorFilterImageView colorFilterImage, FrameLayout frameContainer
        , RelativeLayout filterLayout, FilterListView filterList
        , MicroAdjustView microAdjust, ViewPager2 pager, TextView resetButton
        , RelativeLayout bottomLayout
        , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorFilterImage = colorFilterImage;
        this.frameContainer = frameContainer;
        this.filterList = filterList;
        this.microAdjust = microAdjust;
        this.pager = pager;
        this.bottomLayout = bottomLayout;
        this.titleBar = titleBar;
    }
}
