/*
 * Gives access to the empty-state view, the file list and the included file-controller binding of
 * the PDF list tab layout. The constructor links the included binding as contained, so its rebinds
 * run through this one. inflate creates the layout without attaching it to a parent.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.ui.widget.EmptyView;
import com.cydafen.pdfscan.R;

public abstract class TabPdfAllFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TabPdfLayoutFileControllerBinding fileControllerBinding;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerFiles;

    public TabPdfAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyView emptyView, RecyclerView recyclerFiles, TabPdfLayoutFileControllerBinding fileController) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileControllerBinding = fileController;
        // setContainedBinding links the included binding to this one, so a rebind it requests goes
        // through this binding instead of running on its own.
        setContainedBinding(this.fileControllerBinding);
        this.emptyView = emptyView;
        this.recyclerFiles = recyclerFiles;

    }

    /**
     * The caller must add the returned root to its container, since no parent is given.
     */
    @NonNull
    public static TabPdfAllFragmentBinding inflate(@NonNull LayoutInflater inflater){
        return (TabPdfAllFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_pdf_all_fragment,
            null, false, DataBindingUtil.getDefaultComponent());
    }

}
