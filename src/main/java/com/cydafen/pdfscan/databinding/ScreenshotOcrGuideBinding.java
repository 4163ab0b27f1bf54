package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.TitleBar;

public final class ScreenshotOcrGuideBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final TitleBar titleBar;

  public ScreenshotOcrGuideBinding(@NonNull ScrollView rootView,
      @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull Switch enableSwitch, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.enableSwitch = enableSwitch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
