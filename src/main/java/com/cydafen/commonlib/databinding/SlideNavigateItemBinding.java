/*
 * Abstract binding for a navigation item row. Its constructor receives an ImageView and a TextView
 * but stores neither, and passes only the root and counts on to ViewDataBinding.
 */
package com.cydafen.commonlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SlideNavigateItemBinding extends ViewDataBinding {

  public SlideNavigateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, TextView txtDirName) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
