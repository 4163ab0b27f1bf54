/*
 * Declares the binding for one row of tab_file_recycle_file_item. Final fields keep the icon, two
 * texts, check box, thumbnail and date view, and the bindable mItem holds the FileInfoHolder being
 * shown. Subclasses supply setItem, which must store the item and schedule a rebind, and getItem
 * just returns the stored value. inflate creates the row from the layout resource with the default
 * binding component, attached to the given parent or not.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.round.RoundRelativeLayout;

import app.filestate.model.FileInfoHolder;
import com.cydafen.pdfscan.R;

public abstract class TabFileRecycleFileItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView dateText;

  /**
   * Can be null; the implementation binds empty values in that case instead of dereferencing it.
   */
  @Bindable
  public FileInfoHolder mItem;

  /**
   * Views are passed in slot order by the implementation; bottomLayout and linearWrap are accepted
   * here along with the rest, without checks.
   */
  public TabFileRecycleFileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, TextView nameText, TextView sizeText,
      RoundRelativeLayout bottomLayout, CheckBox checkBox, ImageView thumbnailImage,
      TextView dateText, View linearWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.checkBox = checkBox;
    this.thumbnailImage = thumbnailImage;
    this.dateText = dateText;
  }

  public abstract void setItem(@Nullable FileInfoHolder item);

  @Nullable
  public FileInfoHolder getItem() {
    return mItem;
  }

  @NonNull
  public static TabFileRecycleFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TabFileRecycleFileItemBinding>inflateInternal(inflater, R.layout.tab_file_recycle_file_item, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
