/*
 * Abstract base for the insert-sign screen binding, holding nine view references and the bindable
 * PdfInsertSignVM. The constructor takes thirteen views by position and stores some of them under
 * other field names. titleText receives the downloadText argument, thumbList the stickerList
 * argument, and topLayout the backBtn argument. clearLayout, coverLayout, stickerText and
 * toolbarText are accepted but not kept as fields.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.pdfscan.funclist.pdf.view.StickerView;
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfInsertSignVM;

public abstract class PdfInsertSignActivityBinding extends ViewDataBinding {
  @NonNull
  public final AlphaRelativeLayout bottomLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final RecyclerView pageList;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final AlphaRelativeLayout toolbarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView thumbList;

  @NonNull
  public final AlphaRelativeLayout topLayout;

  @Bindable
  public PdfInsertSignVM mViewModel;

  /**
   * Callers pass views by position, so the argument order alone decides which view each field ends
   * up holding.
   */
  public PdfInsertSignActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaRelativeLayout bottomLayout, AlphaRelativeLayout backBtn, TextView clearLayout,
      FrameLayout contentFrame, View coverLayout, TextView downloadText, RecyclerView pageList,
      StickerView stickerView, TextView stickerText, AlphaRelativeLayout toolbarLayout,
      RelativeLayout panelLayout, RecyclerView stickerList, View toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentFrame = contentFrame;
    this.panelLayout = panelLayout;
    this.pageList = pageList;
    this.stickerView = stickerView;
    this.toolbarLayout = toolbarLayout;
    this.titleText = downloadText;
    this.thumbList = stickerList;
    this.topLayout = backBtn;
  }
}
