/*
 * Declares the view fields and the bindable SelectFileVM for the file selection screen, and
 * inflates its layout. The constructor receives every view the subclass has already located and
 * stores it. setViewModel and the data binding are left to the subclass. inflate creates the
 * layout with no parent, so the caller must attach the returned root itself.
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
 * 选择文件里面的数据列表页面:
 */
public abstract class FilebrowserSelectFileActivityBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the subclass's setViewModel. Its executeBindings reads it to get the file list
     * whose size enables or disables selectAllText.
     */
    @Bindable
    public com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileVM viewModel;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final com.cydafen.commonlib.ui.widget.EmptyView emptyView;
    @NonNull
    public final android.widget.LinearLayout listContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fileList;
    @NonNull
    public final com.cydafen.commonlib.ui.widget.AlphaImageView sortButton;
    @NonNull
    public final com.cydafen.commonlib.ui.widget.AlphaImageView viewModeButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final com.cydafen.commonlib.ui.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView selectAllText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.RelativeLayout toolbarLayout;
    @NonNull
    public final android.widget.RelativeLayout layoutSearch;
    @NonNull
    public final android.widget.ImageView clearSearchText;
    @NonNull
    public final android.view.View tvPdfMergeRoot;
    @NonNull
    public final android.widget.TextView tvPdfMergeListEmpty;

    /**
     * localFieldCount is the number of observables the subclass tracks. The argument order must
     * match the casts in the subclass constructor. include is accepted but kept in no field.
     */
    public FilebrowserSelectFileActivityBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView backIcon
        , @NonNull android.widget.EditText searchEdit
        , @NonNull com.cydafen.commonlib.ui.widget.EmptyView emptyView
        , @NonNull android.widget.LinearLayout listContainer
        , @NonNull androidx.recyclerview.widget.RecyclerView fileList
        , @NonNull com.cydafen.commonlib.ui.widget.AlphaImageView sortButton
        , @NonNull com.cydafen.commonlib.ui.widget.AlphaImageView viewModeButton
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , @NonNull android.widget.ImageView moreIcon
        , @NonNull android.widget.RelativeLayout foreground
        , @NonNull com.cydafen.commonlib.ui.widget.TitleBar titleBar
        , @NonNull android.widget.TextView selectAllText
        , @NonNull android.widget.TextView countText
        , @NonNull android.widget.RelativeLayout toolbarLayout
        , @NonNull android.view.View include
        , @NonNull android.widget.ImageView clearSearchText
        , @NonNull android.view.View tvPdfMergeRoot
        , @NonNull android.widget.TextView tvPdfMergeListEmpty
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.searchEdit = searchEdit;
        this.emptyView = emptyView;
        this.listContainer = listContainer;
        this.fileList = fileList;
        this.sortButton = sortButton;
        this.viewModeButton = viewModeButton;
        this.contentLayout = contentLayout;
        this.moreIcon = moreIcon;
        this.titleBar = titleBar;
        this.selectAllText = selectAllText;
        this.countText = countText;
        this.toolbarLayout = toolbarLayout;
        // The field name and the argument name differ: layoutSearch holds the view passed as
        // foreground.
        this.layoutSearch = foreground;
        this.clearSearchText = clearSearchText;
        this.tvPdfMergeRoot = tvPdfMergeRoot;
        this.tvPdfMergeListEmpty = tvPdfMergeListEmpty;
    }

    @NonNull
    public static FilebrowserSelectFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, using the default binding
        // component. The cast assumes the library's mapper returns a binding of this type for this
        // layout.
        return (FilebrowserSelectFileActivityBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.filebrowser_select_file_activity, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileVM ViewModel);
}
