/*
 * ViewBinding implementation whose only member, getRoot, returns null on every call, so it exposes
 * no views.
 */
package com.cydafen.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonMessageRemoteviewsBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
