/*
 * Declares the binding for the multi-edit activity layout, with a factory that inflates
 * R.layout.multi_edit_activity without a parent, using the default binding component. It exposes
 * no view fields or variables, and the container argument is accepted by the constructor but not
 * stored.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.R;

public abstract class MultiEditActivityBinding extends ViewDataBinding {
  public MultiEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MultiEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MultiEditActivityBinding>inflateInternal(inflater, R.layout.multi_edit_activity, null, false, DataBindingUtil.getDefaultComponent());
  }
}
