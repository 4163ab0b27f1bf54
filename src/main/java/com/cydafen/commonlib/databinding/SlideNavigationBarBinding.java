/*
 * Abstract binding for the slide_navigation_bar layout that exposes its RecyclerView. inflate
 * builds a concrete instance through the default binding component and passes the standard
 * LayoutInflater parent and attach arguments straight through.
 */
package com.cydafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.R;

public abstract class SlideNavigationBarBinding extends ViewDataBinding {

  @NonNull
   public final RecyclerView recyclerView;

  public SlideNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SlideNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view. With it true, the view is added to root.
    return ViewDataBinding.<SlideNavigationBarBinding>inflateInternal(inflater, R.layout.slide_navigation_bar, root, attachToRoot, component);
  }
}
