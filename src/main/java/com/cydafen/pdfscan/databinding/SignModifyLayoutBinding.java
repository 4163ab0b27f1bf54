package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.SlideColorView;

public final class SignModifyLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SeekBar sizeSeekBar;

  @NonNull
  public final SlideColorView colorSlider;

  public SignModifyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar sizeSeekBar, @NonNull SlideColorView colorSlider,
      @NonNull LinearLayout extraLayout) {
    this.rootView = rootView;
    this.sizeSeekBar = sizeSeekBar;
    this.colorSlider = colorSlider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
