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
  public final AlphaTextView imgTxtCopy;

  @NonNull
  public final TextView autoSplitWords;

  @NonNull
  public final AlphaTextView imgTxtShare;

  @NonNull
  public final AppCompatEditText autoTypesettingContent;

  @NonNull
  public final RecyclerView autoSplitWordsContent;

  @NonNull
  public final AlphaTextView imgTxtTranslate;

  @NonNull
  public final AlphaTextView ocrExportAsTxt;

  @NonNull
  public final TextView autoTypesetting;

  @NonNull
  public final TextView selectAll;

  public CommonOcrResultBinding(@NonNull LinearLayout rootView, @NonNull TextView autoSplitWords,
      @NonNull RecyclerView autoSplitWordsContent, @NonNull TextView autoTypesetting,
      @NonNull AppCompatEditText autoTypesettingContent, @NonNull ConstraintLayout bottomBarContainer,
      @NonNull LinearLayout editContainer, @NonNull RelativeLayout headerContainer,
      @NonNull AlphaTextView imgTxtCopy, @NonNull AlphaTextView imgTxtShare,
      @NonNull AlphaTextView imgTxtTranslate, @NonNull View line,
      @NonNull AlphaTextView ocrExportAsTxt, @NonNull TextView selectAll) {
    this.rootView = rootView;
    this.autoSplitWords = autoSplitWords;
    this.autoSplitWordsContent = autoSplitWordsContent;
    this.autoTypesetting = autoTypesetting;
    this.autoTypesettingContent = autoTypesettingContent;
    this.imgTxtCopy = imgTxtCopy;
    this.imgTxtShare = imgTxtShare;
    this.imgTxtTranslate = imgTxtTranslate;
    this.ocrExportAsTxt = ocrExportAsTxt;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
