/*
 * Declares the grid item layout's views and its selectMode variable. inflate builds the concrete
 * binding from multi_edit_grid_item with DataBindingUtil's default component. A subclass such as
 * MultiEditGridItemBindingImpl sets the views through the protected constructor and implements
 * setSelectMode.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.R;

public abstract class MultiEditGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView documentGridImg;

  @NonNull
  public final CheckBox documentItemCheckbox;

  @NonNull
  public final RelativeLayout documentItemLayout;

  @NonNull
  public final TextView excelFinish;

  @NonNull
  public final TextView scanCompleteTxt;

  /**
   * Boxed, so it is null until a value is set; getSelectMode returns it as stored.
   */
  @Bindable
  protected Boolean mSelectMode;

  /**
   * Views are matched by position: the image, the checkbox and the item layout, then excelFinish
   * before scanCompleteTxt.
   */
  protected MultiEditGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView documentGridImg, CheckBox documentItemCheckbox, RelativeLayout documentItemLayout,
      TextView excelFinish, TextView scanCompleteTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentGridImg = documentGridImg;
    this.documentItemCheckbox = documentItemCheckbox;
    this.documentItemLayout = documentItemLayout;
    this.excelFinish = excelFinish;
    this.scanCompleteTxt = scanCompleteTxt;
  }

  public abstract void setSelectMode(@Nullable Boolean selectMode);

  @Nullable
  public Boolean getSelectMode() {
    return mSelectMode;
  }

  @NonNull
  public static MultiEditGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params even when attachToRoot is false; the item is added to root only
    // when it is true.
    return ViewDataBinding.<MultiEditGridItemBinding>inflateInternal(inflater, R.layout.multi_edit_grid_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
