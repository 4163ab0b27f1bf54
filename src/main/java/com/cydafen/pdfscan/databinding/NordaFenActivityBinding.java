/*
 * Abstract data-binding holder that keeps only the title bar as a field, although subclasses pass
 * in the frame, border layout and title bar found in the inflated view tree.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.TitleBar;

public abstract class NordaFenActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  public NordaFenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, LinearLayout borderLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

}
