/*
 * Declares seven view references for the watermark screen. Its constructor receives eleven views
 * and keeps only seven of them. inflate builds the binding from pdf_watermark_activity with the
 * default component.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.pdfscan.R;

public abstract class PdfWatermarkActivityBinding extends ViewDataBinding {
  @NonNull
  public final AlphaRelativeLayout contentLayout;

  @NonNull
  public final AlphaRelativeLayout imageTabLayout;

  @NonNull
  public final AlphaRelativeLayout previewLayout;

  @NonNull
  public final AlphaRelativeLayout tiledTabLayout;

  @NonNull
  public final RelativeLayout tintLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView watermarkList;

  /**
   * The constructor keeps rightLayout as tintLayout and watermarkTiled as statusText. The
   * imageWatermark, leftLayout, numberWatermark and watermarkTabLine arguments are not stored.
   */
  public PdfWatermarkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaRelativeLayout contentLayout, AlphaRelativeLayout imageTabLayout,
      TextView imageWatermark, View leftLayout, TextView numberWatermark,
      AlphaRelativeLayout previewLayout, RelativeLayout rightLayout,
      AlphaRelativeLayout tiledTabLayout, RecyclerView watermarkList, View watermarkTabLine,
      TextView watermarkTiled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageTabLayout = imageTabLayout;
    this.previewLayout = previewLayout;
    this.tiledTabLayout = tiledTabLayout;
    this.tintLayout = rightLayout;
    this.statusText = watermarkTiled;
    this.watermarkList = watermarkList;
  }

  @NonNull
  public static PdfWatermarkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PdfWatermarkActivityBinding>inflateInternal(inflater, R.layout.pdf_watermark_activity, null, false, DataBindingUtil.getDefaultComponent());
  }
}
