/*
 * Declares a ViewBinding with no view fields or inflate method; getRoot returns null.
 */
package com.cydafen.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CameraScanSingleCardGuide1Binding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
