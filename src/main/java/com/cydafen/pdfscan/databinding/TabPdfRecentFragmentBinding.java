/*
 * Abstract data-binding base for the recent-files tab. It exposes an EmptyView and a RecyclerView
 * as public final fields and offers an inflate factory that creates the concrete binding for the
 * tab_pdf_recent_fragment layout.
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

public abstract class TabPdfRecentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recordList;

  public TabPdfRecentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recordList = recordList;
  }

  @NonNull
  public static TabPdfRecentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // inflateInternal inflates the layout with no parent and without attaching, then returns the
    // binding created for it using the default binding component.
    return ViewDataBinding.<TabPdfRecentFragmentBinding>inflateInternal(inflater, R.layout.tab_pdf_recent_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
