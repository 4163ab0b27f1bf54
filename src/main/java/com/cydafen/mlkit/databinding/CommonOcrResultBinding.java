/*
 * Holds typed references to the views of the common_ocr_result layout, whose root is a
 * LinearLayout. inflate creates the layout from a LayoutInflater and passes the root to bind. bind
 * looks up each required child by id and builds the binding, and a missing child stops it with a
 * NullPointerException naming the resource. Callers then reach views through the public final
 * fields, and getRoot returns the root for use as a content view.
 */
package com.cydafen.mlkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.mlkit.R;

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

  @NonNull
  public static CommonOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent with false still lets it resolve the
    // root's layout parameters, and the add happens below. With attachToParent true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_ocr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOcrResultBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labelled block at the first null result. For example, if
    // R.id.line is absent, the lookups before it succeed, the break leaves id at R.id.line, and
    // the exception below names that resource. Lookup order therefore decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.auto_split_words;
      TextView autoSplitWords = rootView.findViewById(id);
      if (autoSplitWords == null) {
        break missingId;
      }

      id = R.id.auto_split_words_content;
      RecyclerView autoSplitWordsContent = rootView.findViewById(id);
      if (autoSplitWordsContent == null) {
        break missingId;
      }

      id = R.id.auto_typesetting;
      TextView autoTypesetting = rootView.findViewById(id);
      if (autoTypesetting == null) {
        break missingId;
      }

      id = R.id.auto_typesetting_content;
      AppCompatEditText autoTypesettingContent = rootView.findViewById(id);
      if (autoTypesettingContent == null) {
        break missingId;
      }

      id = R.id.bottom_bar_container;
      ConstraintLayout bottomBarContainer = rootView.findViewById(id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.edit_container;
      LinearLayout editContainer = rootView.findViewById(id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.img_txt_copy;
      AlphaTextView imgTxtCopy = rootView.findViewById(id);
      if (imgTxtCopy == null) {
        break missingId;
      }

      id = R.id.img_txt_share;
      AlphaTextView imgTxtShare = rootView.findViewById(id);
      if (imgTxtShare == null) {
        break missingId;
      }

      id = R.id.img_txt_translate;
      AlphaTextView imgTxtTranslate = rootView.findViewById(id);
      if (imgTxtTranslate == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ocr_export_as_txt;
      AlphaTextView ocrExportAsTxt = rootView.findViewById(id);
      if (ocrExportAsTxt == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new CommonOcrResultBinding((LinearLayout) rootView, autoSplitWords, autoSplitWordsContent, autoTypesetting, autoTypesettingContent, bottomBarContainer, editContainer, headerContainer, imgTxtCopy, imgTxtShare, imgTxtTranslate, line, ocrExportAsTxt, selectAll);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
