/*
 * Declares the binding for one capture item layout holding a preview image. Its factory inflates
 * R.layout.multi_edit_capture_item with the default binding component. Unlike the activity and
 * fragment factories, the caller supplies the parent and decides whether to attach, so the
 * parent's layout params can apply to the item's root.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.R;

public abstract class MultiEditCaptureItemBinding extends ViewDataBinding {
  public MultiEditCaptureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MultiEditCaptureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MultiEditCaptureItemBinding>inflateInternal(inflater, R.layout.multi_edit_capture_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
