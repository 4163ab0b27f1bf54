/*
 * Declares the view fields and the bindable SelectFileItemVM for one row of the file selection
 * list, and inflates that row layout without a parent. The constructor stores the views the
 * subclass has located. The subclass implements setViewModel and the binding logic.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.cydafen.pdfscan.R;

/**
 * 选择文件列表里面的item
 */
public abstract class FilebrowserSelectFileItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set by the subclass's setViewModel, and read again inside the checkbox listener each time it
     * fires.
     */
    @Bindable
    public com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileItemVM viewModel;
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.ImageView fileIcon;
    @NonNull
    public final android.widget.ImageView encrypted;
    @NonNull
    public final android.widget.ImageView collected;
    @NonNull
    public final android.widget.TextView fileTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareButton;
    @NonNull
    public final com.cydafen.commonlib.ui.widget.AlphaTextView moreButton;
    @NonNull
    public final android.widget.TextView fileTime;

    /**
     * selectArea, fileTimeLayout and tipsFlagLayout are accepted but kept in no field.
     * localFieldCount is the number of observables the subclass tracks, six in the implementation.
     */
    public FilebrowserSelectFileItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.CheckBox checkbox
        , @NonNull android.view.View selectArea
        , @NonNull android.widget.ImageView fileIcon
        , @NonNull android.widget.ImageView encrypted
        , @NonNull android.widget.ImageView collected
        , @NonNull android.widget.TextView fileTitle
        , @NonNull android.widget.LinearLayout fileTimeLayout
        , @NonNull androidx.appcompat.widget.AppCompatImageView shareButton
        , @NonNull com.cydafen.commonlib.ui.widget.AlphaTextView moreButton
        , @NonNull android.widget.LinearLayout tipsFlagLayout
        , @NonNull android.widget.TextView fileTime
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.fileIcon = fileIcon;
        this.encrypted = encrypted;
        this.collected = collected;
        this.fileTitle = fileTitle;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
        this.fileTime = fileTime;
    }

    @NonNull
    public static FilebrowserSelectFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached row, so the caller must add
        // its root to a parent.
        return (FilebrowserSelectFileItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.filebrowser_select_file_item, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations mark the view model dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileItemVM ViewModel);
}
