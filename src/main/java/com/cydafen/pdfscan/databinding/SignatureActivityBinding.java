package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.PicEditView;

public final class SignatureActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final PicEditView signView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TitleBar titleBar;

  public SignatureActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout toolbar, @NonNull TextView clearText, @NonNull PicEditView signView,
      @NonNull TextView hintText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.signView = signView;
    this.hintText = hintText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
