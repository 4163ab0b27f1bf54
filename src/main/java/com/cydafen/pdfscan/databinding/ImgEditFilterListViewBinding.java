/*
 * Abstract data binding base for the filter list view, exposing its RecyclerView as recyclerView.
 * inflate goes through ViewDataBinding.inflateInternal with the img_edit_filter_list_view layout
 * and the default binding component.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.pdfscan.R;

public abstract class ImgEditFilterListViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ImgEditFilterListViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvFilterList) {
        super(_bindingComponent, _root, _localFieldCount);
        // The rvFilterList argument, taken from the rv_filter_list view, is stored under the name
        // recyclerView.
        this.recyclerView = rvFilterList;
    }

    @NonNull
    public static ImgEditFilterListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return (ImgEditFilterListViewBinding) ViewDataBinding.<ImgEditFilterListViewBinding>inflateInternal(
                inflater, R.layout.img_edit_filter_list_view, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
