/*
 * Gives typed access to the empty-state view and the RecyclerView of the PDF collect tab layout;
 * it has no bindable variable. inflate creates the layout without attaching it to a parent, so the
 * caller adds the root itself.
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

public abstract class TabPdfCollectFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerCollect;

    /**
     * Both views are stored as given, so each one must be the matching view from the inflated
     * layout.
     */
    public TabPdfCollectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyView emptyView, RecyclerView recyclerCollect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerCollect = recyclerCollect;

    }

    @NonNull
    public static TabPdfCollectFragmentBinding inflate(@NonNull LayoutInflater inflater){
        return (TabPdfCollectFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_pdf_collect_fragment,
            null, false, DataBindingUtil.getDefaultComponent());
    }

}
