package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;

public final class ProfileDialogControlPhoneNumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText phoneNumEdit;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AlphaTextView confirmText;

  public ProfileDialogControlPhoneNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText phoneNumEdit, @NonNull EditText verifyCodeEdit, @NonNull View phoneNumDivider,
      @NonNull AlphaTextView confirmText, @NonNull TextView codeHintText,
      @NonNull View confirmDivider) {
    this.rootView = rootView;
    this.phoneNumEdit = phoneNumEdit;
    this.verifyCodeEdit = verifyCodeEdit;
    this.etPhone = phoneNumEdit;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
