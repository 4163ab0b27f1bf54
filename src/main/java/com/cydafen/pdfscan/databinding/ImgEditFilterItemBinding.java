/*
 * Abstract data binding base for one filter entry, holding its image, container and name views
 * plus a bindable click listener. inflate delegates to ViewDataBinding.inflateInternal with the
 * img_edit_filter_item layout and the default binding component.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.RoundCornerImageView;

public abstract class ImgEditFilterItemBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings reads this and applies it to filterContainer; assigning it
   * directly sets no dirty bit, whereas setClickListener does.
   */
  @Bindable
  public View.OnClickListener clickListener;

  @NonNull
  public final RoundCornerImageView filterImage;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final TextView filterName;

  public ImgEditFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView filterImage, ConstraintLayout filterContainer, TextView filterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterImage = filterImage;
    this.filterContainer = filterContainer;
    this.filterName = filterName;
  }

  @NonNull
  public static ImgEditFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent during inflation.
    return (ImgEditFilterItemBinding) ViewDataBinding.<ImgEditFilterItemBinding>inflateInternal(
        inflater, R.layout.img_edit_filter_item, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
