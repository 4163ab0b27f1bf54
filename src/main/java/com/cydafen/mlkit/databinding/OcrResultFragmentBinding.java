/*
 * Declares the view fields and the bindable OcrViewModel for the ocr_result_fragment layout. The
 * subclass supplies setViewModel and the binding logic. Views come in through the constructor
 * already found in the inflated tree and are exposed as public final fields: text panes, the
 * split-word list, action buttons and the view pager. inflate builds the layout through
 * ViewDataBinding.inflateInternal with the default component. It returns whatever binding the
 * registered mapper creates for that layout, cast to this type.
 */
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

import com.cydafen.mlkit.R;
public abstract class OcrResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final AlphaTextView imgTxtCopy;

  @NonNull
  public final ColorFilterImageView closeButton;

  @NonNull
  public final AlphaTextView imgTxtFullScreen;

  @NonNull
  public final TextView autoSplitWords;

  @NonNull
  public final TextView autoTypesetting;

  @NonNull
  public final AlphaTextView imgTxtShare;

  @NonNull
  public final RelativeLayout resultTipRoot;

  @NonNull
  public final RecyclerView autoSplitWordsContent;

  @NonNull
  public final AppCompatEditText autoTypesettingContent;

  @NonNull
  public final AlphaTextView imgTxtTranslate;

  @NonNull
  public final AlphaTextView ocrExportAsTxt;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final AlphaTextView resultTip;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout viewPagerContainer;

  /**
   * Holds the model last passed to setViewModel. It is null until one is set, and binding
   * expressions read it when bindings run.
   */
  @Bindable
  public OcrViewModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding, which uses the count to size its
   * table of observed fields. Each view argument must already be the matching view from the
   * inflated tree.
   */
  public OcrResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoSplitWords, RecyclerView autoSplitWordsContent, TextView autoTypesetting,
      AppCompatEditText autoTypesettingContent, ConstraintLayout operationBarContainer,
      LinearLayout editContainer, RelativeLayout resultContainer, AlphaTextView imgTxtCopy,
      AlphaTextView imgTxtFullScreen, TextView saveButton, AlphaTextView imgTxtShare,
      AlphaTextView imgTxtTranslate, View line, AlphaTextView ocrExportAsTxt,
      AlphaTextView resultTip, ColorFilterImageView closeButton, RelativeLayout resultTipRoot,
      TextView selectAll, ViewPager viewPager, RelativeLayout viewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSplitWords = autoSplitWords;
    this.autoSplitWordsContent = autoSplitWordsContent;
    this.autoTypesetting = autoTypesetting;
    this.autoTypesettingContent = autoTypesettingContent;
    this.editContainer = editContainer;
    this.imgTxtCopy = imgTxtCopy;
    this.imgTxtFullScreen = imgTxtFullScreen;
    this.saveButton = saveButton;
    this.imgTxtShare = imgTxtShare;
    this.imgTxtTranslate = imgTxtTranslate;
    this.ocrExportAsTxt = ocrExportAsTxt;
    this.resultTip = resultTip;
    this.closeButton = closeButton;
    this.resultTipRoot = resultTipRoot;
    this.selectAll = selectAll;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
  }

  /**
   * Accepts null. The concrete class decides how a new model marks the binding dirty and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable OcrViewModel viewModel);

  @NonNull
  public static OcrResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false yields a detached tree. The cast holds when the
    // mapper returns a binding of this type for the layout, and raises ClassCastException
    // otherwise.
    return (OcrResultFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.ocr_result_fragment, null, false, defaultComponent);
  }
}
