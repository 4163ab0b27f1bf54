package com.cydafen.commonlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaImageView;
import com.cydafen.commonlib.ui.widget.AlphaTextView;

public final class PdfTitleBarBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AlphaImageView leftImage;

  @NonNull
  public final AlphaImageView centerImage;

  @NonNull
  public final AlphaImageView rightImage;

  @NonNull
  public final AlphaTextView titleText;

  @NonNull
  public final TextView subtitleText;

  public PdfTitleBarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AlphaImageView leftImage, @NonNull AlphaImageView centerImage,
      @NonNull AlphaImageView rightImage, @NonNull AlphaTextView titleText,
      @NonNull TextView subtitleText,
      @NonNull ConstraintLayout rootLayoutId) {
    this.rootLayout = rootLayout;
    this.leftImage = leftImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
