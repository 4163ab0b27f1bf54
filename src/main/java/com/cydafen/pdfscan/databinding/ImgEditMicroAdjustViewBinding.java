/*
 * Abstract data binding base for the micro adjust view, holding a confirm button, three labels and
 * three seek bars for brightness, contrast and saturation. inflate passes the
 * img_edit_micro_adjust_view layout and the default binding component to
 * ViewDataBinding.inflateInternal.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.R;

public abstract class ImgEditMicroAdjustViewBinding extends ViewDataBinding {

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView valueLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView unitLabel;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final SeekBar contrastSeekBar;

  @NonNull
  public final SeekBar saturationSeekBar;

  /**
   * Field names differ from parameter names and are matched by position: degree becomes
   * valueLabel, filterName becomes titleLabel and selectRange becomes unitLabel, so a caller must
   * pass views in this order.
   */
  public ImgEditMicroAdjustViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirm, TextView degree, TextView filterName, TextView selectRange,
      SeekBar seekBarBrightness, SeekBar seekBarContrast, SeekBar seekBarSaturation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirm;
    this.valueLabel = degree;
    this.titleLabel = filterName;
    this.unitLabel = selectRange;
    this.brightnessSeekBar = seekBarBrightness;
    this.contrastSeekBar = seekBarContrast;
    this.saturationSeekBar = seekBarSaturation;
  }

  @NonNull
  public static ImgEditMicroAdjustViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return (ImgEditMicroAdjustViewBinding) ViewDataBinding.<ImgEditMicroAdjustViewBinding>inflateInternal(
        inflater, R.layout.img_edit_micro_adjust_view, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
