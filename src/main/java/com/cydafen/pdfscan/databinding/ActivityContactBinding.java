package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaLinearLayout;
import com.cydafen.commonlib.ui.widget.TitleBar;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final AlphaLinearLayout feedbackItem;

  @NonNull
  public final AlphaLinearLayout phoneItem;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final AlphaLinearLayout qqItem;

  @NonNull
  public final TextView qqLabel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AlphaLinearLayout wechatItem;

  @NonNull
  public final TextView wechatLabel;

  public ActivityContactBinding(@NonNull LinearLayout rootView, @NonNull TextView hintText,
      @NonNull EditText emailEdit, @NonNull TextView emailLabel,
      @NonNull AlphaLinearLayout feedbackItem, @NonNull View divider,
      @NonNull TextView phoneLabel, @NonNull AlphaLinearLayout phoneItem, @NonNull TextView qqLabel,
      @NonNull AlphaLinearLayout qqItem, @NonNull TextView wechatLabel,
      @NonNull AlphaLinearLayout wechatItem, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.emailEdit = emailEdit;
    this.emailLabel = emailLabel;
    this.feedbackItem = feedbackItem;
    this.phoneItem = phoneItem;
    this.phoneLabel = phoneLabel;
    this.qqItem = qqItem;
    this.qqLabel = qqLabel;
    this.titleBar = titleBar;
    this.wechatItem = wechatItem;
    this.wechatLabel = wechatLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
