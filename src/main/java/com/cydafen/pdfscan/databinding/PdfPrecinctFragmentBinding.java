/*
 * Abstract base for the precinct fragment binding, holding four view references and the bindable
 * PdfPrecinctVM in mViewModel for subclasses to set.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPrecinctVM;
import com.cydafen.pdfscan.funclist.watermask.AlphaImageView;

public abstract class PdfPrecinctFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTextView actionText;

  @NonNull
  public final AlphaImageView iconView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @Bindable
  public PdfPrecinctVM mViewModel;

  /**
   * The argument order differs from the field order: iconView, listView, actionText, then
   * titleText. Each is stored in the field of the same name, so a subclass must pass its views in
   * that order.
   */
  public PdfPrecinctFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaImageView iconView, RecyclerView listView, AlphaTextView actionText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.iconView = iconView;
    this.listView = listView;
    this.titleText = titleText;
  }
}
