/*
 * Implements ViewBinding with no fields; getRoot returns null, so it gives no root view.
 */
package com.cydafen.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CameraScanAccountBookGuide2Binding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
