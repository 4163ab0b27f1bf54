/*
 * Abstract data-binding base for a category row in file selection. It exposes the icon, name and
 * title views and the bound SelectFileCategoryVM. A concrete subclass implements setViewModel and
 * renders the row.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileCategoryVM;
import com.cydafen.pdfscan.R;

public abstract class FilebrowserSelectCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;
    /**
     * Read through getViewModel; it is written only through the subclass's setViewModel.
     */
    @Bindable
    public SelectFileCategoryVM mViewModel;

    public FilebrowserSelectCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, View titleBottomLine, ImageView iconView
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
        this.titleText = titleText;
    }
    /**
     * Implementations are expected to store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SelectFileCategoryVM ViewModel);

    @Nullable
    public SelectFileCategoryVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FilebrowserSelectCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is inflated with no parent and is not attached, using the default binding
        // component from DataBindingUtil. The cast holds only when the layout is a data-binding
        // layout whose binding class extends this one.
        return (FilebrowserSelectCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filebrowser_select_category_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
