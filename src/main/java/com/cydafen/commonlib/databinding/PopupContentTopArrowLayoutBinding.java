/*
 * Uses the public, non-final rootFrame FrameLayout as the binding root; getRoot returns it, null
 * until set.
 */
package com.cydafen.commonlib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupContentTopArrowLayoutBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootFrame;

  @NonNull
  @Override
  public View getRoot() {
    return rootFrame;
  }
}
