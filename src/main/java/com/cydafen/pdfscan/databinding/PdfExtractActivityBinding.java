/*
 * Abstract base for the extract screen's binding. It stores the container FrameLayout, an
 * AlphaImageView icon, a RecyclerView and three AlphaTextView options passed in by the generated
 * subclass, plus a bindable PdfExtractVM.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVM;
import com.cydafen.pdfscan.funclist.watermask.AlphaImageView;

public abstract class PdfExtractActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AlphaImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AlphaTextView optionOneText;
    @NonNull
    public final AlphaTextView optionTwoText;
    @NonNull
    public final AlphaTextView optionThreeText;
    /**
     * Bindable model field, which stays null until it is assigned; the constructor does not set
     * it.
     */
    @Bindable
    public PdfExtractVM mViewModel;

  public PdfExtractActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AlphaImageView iconView, RecyclerView recyclerView,
      AlphaTextView optionOneText, AlphaTextView optionTwoText, AlphaTextView optionThreeText) {
    // super must run first, and the six view references are then kept unchanged in the final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.optionOneText = optionOneText;
        this.optionTwoText = optionTwoText;
        this.optionThreeText = optionThreeText;
  }
}
