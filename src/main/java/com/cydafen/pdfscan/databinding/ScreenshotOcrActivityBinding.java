package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.CropView;

public final class ScreenshotOcrActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AlphaTextView backText;

  @NonNull
  public final RelativeLayout cropContainer;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final AlphaTextView saveText;

  @NonNull
  public final AlphaTextView retakeText;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final AlphaTextView copyText;

  @NonNull
  public final AlphaTextView shareText;

  @NonNull
  public final RelativeLayout toolbar;

  public ScreenshotOcrActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AlphaTextView backText, @NonNull RelativeLayout cropContainer,
      @NonNull CropView cropView, @NonNull AlphaTextView saveText,
      @NonNull AlphaTextView retakeText, @NonNull FrameLayout previewContainer,
      @NonNull ImageView closeImage, @NonNull ImageView flashImage,
      @NonNull LinearLayout bottomBar, @NonNull AlphaTextView copyText,
      @NonNull AlphaTextView shareText, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backText = backText;
    this.cropContainer = cropContainer;
    this.cropView = cropView;
    this.saveText = saveText;
    this.retakeText = retakeText;
    this.previewContainer = previewContainer;
    this.closeImage = closeImage;
    this.flashImage = flashImage;
    this.bottomBar = bottomBar;
    this.copyText = copyText;
    this.shareText = shareText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
