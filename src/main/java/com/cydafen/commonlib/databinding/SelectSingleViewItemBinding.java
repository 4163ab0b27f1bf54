/*
 * Abstract data-binding class for one row of a single-choice list. It holds the row's radio button
 * and text view, and keeps the bound TextItemModel in mItem. inflate builds a concrete binding
 * from the select_single_view_item layout through the default binding component. Subclasses
 * implement setItem so that it stores the model and schedules a rebind.
 */
package com.cydafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.R;
import data.model.TextItemModel;

public abstract class SelectSingleViewItemBinding extends ViewDataBinding {

  @NonNull
   public final RadioButton radioButton;

  @NonNull
   public final TextView textView;

  @Bindable
   public TextItemModel mItem;

  public SelectSingleViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable TextItemModel item);

  @NonNull
  public static SelectSingleViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<SelectSingleViewItemBinding>inflateInternal(inflater, R.layout.select_single_view_item, null, false, component);
  }
}
