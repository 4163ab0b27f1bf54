package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.R;

public abstract class PdfAdjustActivityBinding extends ViewDataBinding {
  protected PdfAdjustActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PdfAdjustActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PdfAdjustActivityBinding>inflateInternal(inflater, R.layout.pdf_adjust_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
