/*
 * Declares the six views of the pdf_activity_preview layout and inflates that layout through
 * DataBindingUtil's default component. It has no bindable variables, and a subclass passes the
 * views to the protected constructor.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.pdfscan.R;

public abstract class PdfActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final RecyclerView pdfPreviewRoot;

  @NonNull
  public final TextView txtBubble;

  /**
   * Arguments are positional. actionView, fileName and txtBubble are all TextViews, so an order
   * slip still compiles.
   */
  protected PdfActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView, ImageView backView, LinearLayout bottomView, TextView fileName,
      RecyclerView pdfPreviewRoot, TextView txtBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.backView = backView;
    this.bottomView = bottomView;
    this.fileName = fileName;
    this.pdfPreviewRoot = pdfPreviewRoot;
    this.txtBubble = txtBubble;
  }

  @NonNull
  public static PdfActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<PdfActivityPreviewBinding>inflateInternal(inflater, R.layout.pdf_activity_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
