/*
 * Declares the data-bound form of select_single_view: a recycler and a title text as views, plus a
 * bindable viewModel whose setter subclasses supply. inflate asks the data binding runtime, with
 * its default component and no parent, for the binding of that layout.
 */
package com.cydafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.R;
import data.model.DialogButtonStyle;

public abstract class SelectSingleViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView picQualityRecycler;

  @NonNull
  public final TextView titleText;

  /**
   * Public and non-final; setViewModel in SelectSingleViewBindingImpl assigns it before marking it
   * dirty.
   */
  @Bindable
  public DialogButtonStyle viewModel;

  public SelectSingleViewBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView picQualityRecycler, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.picQualityRecycler = picQualityRecycler;
    this.titleText = titleText;
  }

  @NonNull
  public static SelectSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The cast holds only if the runtime returns a SelectSingleViewBinding for select_single_view.
    return (SelectSingleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.select_single_view, null,
        false, defaultComponent);
  }

  public abstract void setViewModel(@Nullable DialogButtonStyle viewModel);
}
