/*
 * Declares the abstract binding for the conversion record screen. It exposes the title bar, the
 * list container with its RecyclerView, and an empty-state view, and holds a bindable RecordVM.
 * Subclasses supply setViewModel, and the static inflate helper loads the layout with no parent.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.ui.widget.EmptyView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.funclist.talrotor.record.RecordVM;
import com.cydafen.pdfscan.R;

public abstract class TalroTorRecordActivityBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public RecordVM mViewModel;
    public TalroTorRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyView emptyView
        , LinearLayout listContainer
        , RecyclerView recyclerView
        , TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
    /**
     * Accepts null, so a subclass's implementation must allow for a missing view model.
     */
    public abstract void setViewModel(@Nullable RecordVM viewModel);
    @Nullable
    public RecordVM getViewModel() {
        // Returns the field directly, which may be null.
        return mViewModel;
    }
    @NonNull
    public static TalroTorRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Not attached to any parent, so the caller must set the root view as content or add it
        // somewhere.
        return (TalroTorRecordActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.doc_convert_record_activity, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
