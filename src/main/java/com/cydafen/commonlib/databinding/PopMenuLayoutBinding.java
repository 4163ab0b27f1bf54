/*
 * getRoot returns the public, non-final rootScrollView field, which is null until assigned, as the
 * binding root.
 */
package com.cydafen.commonlib.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopMenuLayoutBinding implements ViewBinding {
  @NonNull
  public ScrollView rootScrollView;

  @NonNull
  @Override
  public View getRoot() {
    return rootScrollView;
  }
}
