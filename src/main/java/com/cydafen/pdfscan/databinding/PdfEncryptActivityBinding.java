/*
 * Abstract base for the encryption screen's binding. It stores the confirm and cancel
 * AlphaTextViews and the TitleBar from the generated subclass, and inflate creates one from the
 * pdf_encrypt_activity layout.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;

public abstract class PdfEncryptActivityBinding extends ViewDataBinding {
    @NonNull
    public final AlphaTextView confirmButton;
    @NonNull
    public final AlphaTextView cancelButton;
    @NonNull
    public final TitleBar titleBar;

  public PdfEncryptActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTextView confirmButton, AlphaTextView cancelButton, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleBar = titleBar;
  }

  @NonNull
  public static PdfEncryptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the new root detached, so the caller must add
    // getRoot to its own container; DataBindingUtil's default component is used.
    return (PdfEncryptActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdf_encrypt_activity, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
