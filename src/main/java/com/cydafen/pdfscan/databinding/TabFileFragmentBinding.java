/*
 * Declares the typed view holder for the tab_file_fragment layout. The constructor receives views
 * that were already found, plus the nested file-controller binding, and keeps them in final
 * fields. inflate builds the binding from the layout resource with the default binding component.
 * The nested controller binding is registered as contained, so it is driven through this binding
 * rather than on its own.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydafen.pdfscan.funclist.tabfile.view.CustomRelativeLayout;
import com.cydafen.pdfscan.R;

public abstract class TabFileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomRelativeLayout customRelativeLayout;

  @NonNull
  public final TabFileLayoutFileControllerBinding fileControllerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Every view must already be found before this runs; the constructor does no lookup or null
   * check of its own.
   */
  public TabFileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ImageView imageView, FrameLayout flSelectFragment,
      CustomRelativeLayout customRelativeLayout, TabFileLayoutFileControllerBinding fileControllerBinding,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.customRelativeLayout = customRelativeLayout;
    this.fileControllerBinding = fileControllerBinding;
    // Marks the included controller binding as owned by this one, so its rebind requests are
    // routed through this parent.
    setContainedBinding(this.fileControllerBinding);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static TabFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TabFileFragmentBinding>inflateInternal(inflater, R.layout.tab_file_fragment, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
