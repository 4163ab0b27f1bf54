/*
 * Holds one row of the adjust page list as four typed views: a check box, a page image, the row's
 * RelativeLayout and a sequence label. The views arrive only through the protected constructor,
 * which its concrete subclass calls after finding them.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.funclist.pdf.view.PageView;
import com.cydafen.pdfscan.funclist.pdf.view.SquareTextView;

public abstract class PdfAdjustItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox editCheckbox;

  @NonNull
  public final PageView pdfImageView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SquareTextView sequenceTextView;

  protected PdfAdjustItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox editCheckbox, PageView pdfImageView, RelativeLayout rootLayout,
      SquareTextView sequenceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCheckbox = editCheckbox;
    this.pdfImageView = pdfImageView;
    this.rootLayout = rootLayout;
    this.sequenceTextView = sequenceTextView;
  }
}
