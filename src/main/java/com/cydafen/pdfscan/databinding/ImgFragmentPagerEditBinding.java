/*
 * Holds the pager edit screen's views: an included common-layout binding and the relative layout
 * used as the pager container. The static inflate builds the concrete binding from
 * img_fragment_pager_edit with no parent and the default binding component.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydafen.pdfscan.R;

public abstract class ImgFragmentPagerEditBinding extends ViewDataBinding {
    @NonNull
    public final ImgEditCommLayoutBinding commLayout;
    @NonNull
    public final RelativeLayout pagerContainer;

    public ImgFragmentPagerEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImgEditCommLayoutBinding commLayout, RelativeLayout pagerContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commLayout = commLayout;
        // Registers this binding as the container of the included one, so the child's rebinds are
        // driven from here.
        setContainedBinding(this.commLayout);
        this.pagerContainer = pagerContainer;
    }

    @NonNull
    public static ImgFragmentPagerEditBinding inflate(@NonNull LayoutInflater inflater) {
        return (ImgFragmentPagerEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.img_fragment_pager_edit,
            null, false, DataBindingUtil.getDefaultComponent());
    }
}
