/*
 * Wraps a public, non-final LinearLayout field as the ViewBinding root; getRoot returns it, null
 * until assigned.
 */
package com.cydafen.commonlib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BottomDialogActionItemBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
