/*
 * Implements ViewBinding with no fields or views; getRoot returns null, so this binding offers no
 * root view.
 */
package com.cydafen.mlkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TranslateTargetItemBinding implements ViewBinding {

      @Override
      @NonNull
      public View getRoot() {
          return null;
      }
}
