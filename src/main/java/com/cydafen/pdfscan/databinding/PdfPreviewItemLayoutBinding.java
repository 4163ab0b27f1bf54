/*
 * Declares the views and the observable hidden flag for a preview list item. The concrete subclass
 * fills in setHidden, and inflate builds the binding from pdf_preview_item_layout using the
 * default component.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.cydafen.pdfscan.R;

public abstract class PdfPreviewItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  /**
   * Holds the last flag given to setHidden. getHidden returns it unchanged.
   */
  @Bindable
  public ObservableBoolean mHidden;

  public PdfPreviewItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
  }

  /**
   * The subclass implementation registers the flag and schedules a rebind.
   */
  public abstract void setHidden(@Nullable ObservableBoolean hidden);

  @Nullable
  public ObservableBoolean getHidden() {
    return mHidden;
  }

  @NonNull
  public static PdfPreviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates pdf_preview_item_layout through the data-binding path, optionally attaching it to
    // root.
    return ViewDataBinding.<PdfPreviewItemLayoutBinding>inflateInternal(inflater, R.layout.pdf_preview_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
