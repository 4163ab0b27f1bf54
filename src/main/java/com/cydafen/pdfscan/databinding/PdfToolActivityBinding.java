package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.TitleBar;

public final class PdfToolActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titlePDFTools;

  @NonNull
  public final RecyclerView toolList;

  @NonNull
  public final TitleBar toolbar;

  public PdfToolActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView titlePDFTools,
      @NonNull RecyclerView toolList, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.titlePDFTools = titlePDFTools;
    this.toolList = toolList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
