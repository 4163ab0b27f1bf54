/*
 * Declares the typed view fields and the bindable ExcelOcrViewModel for the
 * excel_ocr_result_fragment layout. The subclass supplies setViewModel and the binding logic. The
 * static inflate goes through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent, which resolves the layout through the registered mapper. The concrete
 * object therefore passes the mapper's tag check before it is cast to this type.
 */
package com.cydafen.mlkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.ColorFilterImageView;
import com.cydafen.mlkit.excelocr.resultpage.ExcelOcrViewModel;

import com.cydafen.mlkit.R;

public abstract class ExcelOcrResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final TextView excelFilePreviewFail;

  @NonNull
  public final LinearLayout excelOcrFail;

  @NonNull
  public final AlphaTextView exportExcelButton;

  @NonNull
  public final AlphaTextView loadingView;

  @NonNull
  public final AlphaTextView imgTxtShare;

  @NonNull
  public final AlphaTextView ocrExportAsExcel;

  @NonNull
  public final FrameLayout previewModeContainer;

  @NonNull
  public final AlphaTextView resultTip;

  @NonNull
  public final ColorFilterImageView resultTipCloseBtn;

  @NonNull
  public final RelativeLayout resultTipRoot;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout viewPagerContainer;

  /**
   * Holds the model last passed to setViewModel. It is null until one is set, and binding
   * expressions read it each time bindings run.
   */
  @Bindable
  public ExcelOcrViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
   * Every view argument must already be the matching view found in the inflated tree.
   */
  public ExcelOcrResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomBarContainer, LinearLayout editContainer, TextView excelFilePreviewFail,
      LinearLayout excelOcrFail, AlphaTextView exportExcelButton, AlphaTextView loadingView,
      AlphaTextView imgTxtShare, View line, AlphaTextView ocrExportAsExcel,
      FrameLayout previewModeContainer, AlphaTextView resultTip,
      ColorFilterImageView resultTipCloseBtn, RelativeLayout resultTipRoot, ViewPager viewPager,
      RelativeLayout viewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContainer = editContainer;
    this.excelFilePreviewFail = excelFilePreviewFail;
    this.excelOcrFail = excelOcrFail;
    this.exportExcelButton = exportExcelButton;
    this.loadingView = loadingView;
    this.imgTxtShare = imgTxtShare;
    this.ocrExportAsExcel = ocrExportAsExcel;
    this.previewModeContainer = previewModeContainer;
    this.resultTip = resultTip;
    this.resultTipCloseBtn = resultTipCloseBtn;
    this.resultTipRoot = resultTipRoot;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ExcelOcrViewModel viewModel);

  @NonNull
  public static ExcelOcrResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false gives a detached tree. The cast holds when the mapper
    // returns an instance of this class for the layout, and raises ClassCastException otherwise.
    return (ExcelOcrResultFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.excel_ocr_result_fragment, null, false, defaultComponent);
  }
}
