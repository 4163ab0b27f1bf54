/*
 * Holds the views of the file-controller layout, one button and three AlphaFrameLayout panels, in
 * final fields that the constructor sets once; TabFileLayoutFileControllerBindingImpl finds the
 * views and passes them in.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaFrameLayout;

public abstract class TabFileLayoutFileControllerBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final AlphaFrameLayout firstAlphaLayout;

  @NonNull
  public final AlphaFrameLayout secondAlphaLayout;

  @NonNull
  public final AlphaFrameLayout thirdAlphaLayout;

  /**
   * The views arrive already found, and none of them is checked for null here.
   */
  public TabFileLayoutFileControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, AlphaFrameLayout firstAlphaLayout,
      AlphaFrameLayout secondAlphaLayout, AlphaFrameLayout thirdAlphaLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstAlphaLayout = firstAlphaLayout;
    this.secondAlphaLayout = secondAlphaLayout;
    this.thirdAlphaLayout = thirdAlphaLayout;
  }
}
