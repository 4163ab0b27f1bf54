package com.cydafen.mlkit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;

public final class CommonOcrResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaTextView copyButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AlphaTextView exportButton;

  @NonNull
  public final AppCompatEditText resultEditText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AlphaTextView saveButton;

  @NonNull
  public final AlphaTextView shareButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  public CommonOcrResultBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull RecyclerView resultList, @NonNull TextView tipText,
      @NonNull AppCompatEditText resultEditText, @NonNull ConstraintLayout operationBarContainer,
      @NonNull LinearLayout editContainer, @NonNull RelativeLayout resultTipRoot,
      @NonNull AlphaTextView copyButton, @NonNull AlphaTextView exportButton,
      @NonNull AlphaTextView saveButton, @NonNull View divider,
      @NonNull AlphaTextView shareButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.countText = countText;
    this.resultList = resultList;
    this.tipText = tipText;
    this.resultEditText = resultEditText;
    this.copyButton = copyButton;
    this.exportButton = exportButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
