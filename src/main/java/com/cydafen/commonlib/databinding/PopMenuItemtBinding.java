/*
 * Exposes a public, non-final AlphaLinearLayout as the binding root; getRoot returns that field,
 * which stays null until something assigns it.
 */
package com.cydafen.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaLinearLayout;

public final class PopMenuItemtBinding implements ViewBinding {
  @NonNull
  public AlphaLinearLayout rootLayout;

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
