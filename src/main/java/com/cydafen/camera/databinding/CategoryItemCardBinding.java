/*
 * Declares the abstract data binding for the category_item_card layout. It holds an icon and title
 * and subtitle text views plus a bindable PicModeConfig item, leaves setItem abstract, and exposes
 * the item through getItem. inflate creates an instance through ViewDataBinding with the default
 * DataBindingComponent.
 */
package com.cydafen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.camera.R;
import camera.scan.filescan.PicModeConfig;

public abstract class CategoryItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public PicModeConfig mItem;

  /**
   * The parameters come in the order icon, title, subtitle, which differs from the field order, so
   * callers must pass the views in that order; _localFieldCount goes straight to ViewDataBinding.
   */
  public CategoryItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(@Nullable PicModeConfig item);

  @Nullable
  public PicModeConfig getItem() {
    return mItem;
  }

  @NonNull
  public static CategoryItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent and attachToRoot false give a binding for a detached view; the component
    // fetched above is whatever DataBindingUtil currently has as its default.
    return ViewDataBinding.<CategoryItemCardBinding>inflateInternal(inflater, R.layout.category_item_card, null, false, component);
  }
}
