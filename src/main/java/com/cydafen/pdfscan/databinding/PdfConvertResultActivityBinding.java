/*
 * Abstract base for the conversion result screen's binding. It stores the two AlphaTextView
 * buttons, the TitleBar and the subtitle TextView passed in by the generated subclass, and inflate
 * builds one from the pdf_convert_result_activity layout.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;

public abstract class PdfConvertResultActivityBinding extends ViewDataBinding {
    @NonNull
    public final AlphaTextView leftButton;
    @NonNull
    public final AlphaTextView rightButton;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView subtitleView;

  public PdfConvertResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlphaTextView leftButton, AlphaTextView rightButton,
      LinearLayout llFilePath, ImageView resultView, TitleBar titleBar, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleBar = titleBar;
        this.subtitleView = subtitleView;
  }

  @NonNull
  public static PdfConvertResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a binding whose root is not attached
    // anywhere, using the default DataBindingComponent, so the caller must add getRoot to a view
    // tree itself.
    return (PdfConvertResultActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdf_convert_result_activity, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
