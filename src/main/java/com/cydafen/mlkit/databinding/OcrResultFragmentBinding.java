package com.cydafen.mlkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.ColorFilterImageView;
import com.cydafen.mlkit.ocr.resultpage.OcrViewModel;

import app.ui.ids.LayoutIds;

public abstract class OcrResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final AlphaTextView clearButton;

  @NonNull
  public final ColorFilterImageView closeButton;

  @NonNull
  public final AlphaTextView copyButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AlphaTextView exportButton;

  @NonNull
  public final RelativeLayout resultTipRoot;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AppCompatEditText resultSearchEditText;

  @NonNull
  public final AlphaTextView saveButton;

  @NonNull
  public final AlphaTextView shareButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AlphaTextView translateButton;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout viewPagerContainer;

  @Bindable
  public OcrViewModel mViewModel;

  public OcrResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, RecyclerView resultList, TextView emptyText,
      AppCompatEditText resultSearchEditText, ConstraintLayout operationBarContainer,
      LinearLayout bottomBar, RelativeLayout resultContainer, AlphaTextView clearButton,
      AlphaTextView copyButton, TextView tipText, AlphaTextView exportButton,
      AlphaTextView saveButton, View line, AlphaTextView shareButton,
      AlphaTextView translateButton, ColorFilterImageView closeButton, RelativeLayout resultTipRoot,
      TextView titleText, ViewPager viewPager, RelativeLayout viewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.resultList = resultList;
    this.emptyText = emptyText;
    this.resultSearchEditText = resultSearchEditText;
    this.bottomBar = bottomBar;
    this.clearButton = clearButton;
    this.copyButton = copyButton;
    this.tipText = tipText;
    this.exportButton = exportButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.translateButton = translateButton;
    this.closeButton = closeButton;
    this.resultTipRoot = resultTipRoot;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
  }

  public abstract void setViewModel(@Nullable OcrViewModel viewModel);

  @NonNull
  public static OcrResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (OcrResultFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.ocr_result_fragment, null, false, defaultComponent);
  }
}
