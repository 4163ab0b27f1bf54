package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filestate.model.FileStateHolder;

public abstract class TabFileExplorerLayoutPathItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    public FileStateHolder pathItem;

    public TabFileExplorerLayoutPathItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static TabFileExplorerLayoutPathItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TabFileExplorerLayoutPathItemBinding) ViewDataBinding.inflateInternal(inflater, 2131493335, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPathItem(@Nullable FileStateHolder pathItem);
}
