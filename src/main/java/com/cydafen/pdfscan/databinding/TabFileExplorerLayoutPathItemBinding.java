/*
 * Abstract data binding for one entry in the path list. It declares a single bindable variable,
 * pathItem, and no view fields. The concrete subclass implements setPathItem. inflate creates that
 * subclass from the path-item layout with the default binding component.
 */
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
import com.cydafen.pdfscan.R;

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
        return (TabFileExplorerLayoutPathItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_file_explorer_layout_path_item, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Subclasses implement this to store the holder and schedule a rebind.
     */
    public abstract void setPathItem(@Nullable FileStateHolder pathItem);
}
