package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;

public final class ActivityAddVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaTextView actionText;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AlphaTextView cancelText;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final AlphaTextView confirmText;

  @NonNull
  public final AlphaTextView couponText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final AlphaTextView priceText;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final AlphaTextView submitText;

  public ActivityAddVipBinding(@NonNull LinearLayout rootView, @NonNull AlphaTextView actionText,
      @NonNull EditText codeEdit, @NonNull AlphaTextView cancelText,
      @NonNull AlphaTextView confirmText, @NonNull EditText nameEdit,
      @NonNull EditText phoneEdit, @NonNull AlphaTextView couponText, @NonNull TextView hintText,
      @NonNull AlphaTextView priceText, @NonNull AlphaTextView submitText, @NonNull EditText remarkEdit,
      @NonNull LinearLayout buttonContainer) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.buttonContainer = buttonContainer;
    this.cancelText = cancelText;
    this.codeEdit = codeEdit;
    this.confirmText = confirmText;
    this.couponText = couponText;
    this.hintText = hintText;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.priceText = priceText;
    this.remarkEdit = remarkEdit;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
