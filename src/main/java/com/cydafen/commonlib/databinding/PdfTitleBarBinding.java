/*
 * Holds the views of a title bar rooted in a ConstraintLayout, using the same view ids as
 * CommonTitleBarBinding but with the title as an AlphaTextView and the more text as a plain
 * TextView. inflate builds the layout detached and attaches it only when asked; bind finds each
 * child by id and throws naming the first missing one.
 */
package com.cydafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.commonlib.R;

import com.cydafen.commonlib.ui.widget.AlphaImageView;
import com.cydafen.commonlib.ui.widget.AlphaTextView;

public final class PdfTitleBarBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AlphaImageView commonTitleBarImgBack;

  @NonNull
  public final AlphaImageView commonTitleBarImgMore2;

  @NonNull
  public final AlphaImageView commonTitleBarImgMore;

  @NonNull
  public final AlphaTextView commonTitleBarTxtTitle;

  @NonNull
  public final TextView commonTitleBarTextMore;

  /**
   * Two AlphaImageView arguments sit side by side with more2 before more, so swapping them at a
   * call still compiles and binds the wrong views.
   */
  public PdfTitleBarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AlphaImageView commonTitleBarImgBack, @NonNull AlphaImageView commonTitleBarImgMore2,
      @NonNull AlphaImageView commonTitleBarImgMore, @NonNull AlphaTextView commonTitleBarTxtTitle,
      @NonNull TextView commonTitleBarTextMore,
      @NonNull ConstraintLayout rootLayoutId) {
    this.rootLayout = rootLayout;
    this.commonTitleBarImgBack = commonTitleBarImgBack;
    this.commonTitleBarImgMore2 = commonTitleBarImgMore2;
    this.commonTitleBarImgMore = commonTitleBarImgMore;
    this.commonTitleBarTxtTitle = commonTitleBarTxtTitle;
    this.commonTitleBarTextMore = commonTitleBarTextMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PdfTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.pdf_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfTitleBarBinding bind(@NonNull View rootView) {
    // Lookups run back, more2, more, title, more text; id keeps the current one so the error names
    // the first view not found.
    int id;
    missingId: {
      id = R.id.common_title_bar_img_back;
      AlphaImageView commonTitleBarImgBack = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBarImgBack == null) {
        break missingId;
      }

      id = R.id.common_title_bar_img_more2;
      AlphaImageView commonTitleBarImgMore2 = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBarImgMore2 == null) {
        break missingId;
      }

      id = R.id.common_title_bar_img_more;
      AlphaImageView commonTitleBarImgMore = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBarImgMore == null) {
        break missingId;
      }

      id = R.id.common_title_bar_txt_title;
      // The typed lookup casts to AlphaTextView, so a layout whose title view is of another class
      // throws ClassCastException.
      AlphaTextView commonTitleBarTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBarTxtTitle == null) {
        break missingId;
      }

      id = R.id.common_title_bar_text_more;
      TextView commonTitleBarTextMore = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBarTextMore == null) {
        break missingId;
      }

      // Cast only once every child is found; the same object is passed as both the root and the
      // last argument.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new PdfTitleBarBinding(rootLayout, commonTitleBarImgBack, commonTitleBarImgMore2,
          commonTitleBarImgMore, commonTitleBarTxtTitle, commonTitleBarTextMore, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
