/*
 * Abstract data-binding base for a file-controller layout. It exposes three action texts, a
 * confirm button and a selected-count label as public final fields. Subclasses pass in views they
 * have already located, together with the local field count, and the constructor stores them.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;

public abstract class TabPdfLayoutFileControllerBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTextView firstActionText;

  @NonNull
  public final AlphaTextView secondActionText;

  @NonNull
  public final AlphaTextView thirdActionText;

  @NonNull
  public final Button confirmSelection;

  @NonNull
  public final TextView fileSelectedCount;

  public TabPdfLayoutFileControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlphaTextView firstActionText, AlphaTextView secondActionText,
      AlphaTextView thirdActionText, Button confirmSelection, TextView fileSelectedCount) {
    // The super call must come first; it records the component and root, and the local field count
    // sizes ViewDataBinding's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstActionText = firstActionText;
    this.secondActionText = secondActionText;
    this.thirdActionText = thirdActionText;
    this.confirmSelection = confirmSelection;
    this.fileSelectedCount = fileSelectedCount;
  }
}
