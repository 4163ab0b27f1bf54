/*
 * Base data-binding class for the translate screen; it exposes its FrameLayout container and
 * passes the observed-field count on to ViewDataBinding.
 */
package com.cydafen.mlkit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TranslateActivityBinding extends ViewDataBinding {
  public final FrameLayout translateContainer;

  public TranslateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout translateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.translateContainer = translateContainer;
  }
}
