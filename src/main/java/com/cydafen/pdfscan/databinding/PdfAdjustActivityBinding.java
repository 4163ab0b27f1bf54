/*
 * Exposes the five views of the pdf_adjust_activity layout as typed, non-null fields and inflates
 * that layout through the data-binding library. The class is abstract. inflate returns whatever
 * concrete subclass the library builds, and that subclass passes the views it found into the
 * protected constructor.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.ui.widget.TitleBar;

import com.cydafen.pdfscan.R;

public abstract class PdfAdjustActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView adjustPageList;

  @NonNull
  public final TitleBar adjustTitleBar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDelPage;

  @NonNull
  public final TextView tvSelect;

  protected PdfAdjustActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView adjustPageList, TitleBar adjustTitleBar, TextView tvComplete, TextView tvDelPage,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustPageList = adjustPageList;
    this.adjustTitleBar = adjustTitleBar;
    this.tvComplete = tvComplete;
    this.tvDelPage = tvDelPage;
    this.tvSelect = tvSelect;
  }

  /**
   * The layout id fixes the result: inflateInternal inflates R.layout.pdf_adjust_activity, casts
   * the binding it gets to this type, and uses the app-wide default binding component.
   */
  @NonNull
  public static PdfAdjustActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PdfAdjustActivityBinding>inflateInternal(inflater, R.layout.pdf_adjust_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
