/*
 * Holds the views of a title bar rooted in a ConstraintLayout: a back image, two more-images, a
 * more text and a title text. It has no inflate method; bind takes an existing root, looks each
 * view up by id in a fixed order and builds the binding, or throws naming the first missing view.
 */
package com.cydafen.commonlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.R;
import com.cydafen.commonlib.ui.widget.AlphaImageView;
import com.cydafen.commonlib.ui.widget.AlphaTextView;

public final class CommonTitleBarBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AlphaImageView commonTitleBarImgBack;

  @NonNull
  public final AlphaImageView commonTitleBarImgMore;

  @NonNull
  public final AlphaImageView commonTitleBarImgMore2;

  @NonNull
  public final AlphaTextView commonTitleBarTextMore;

  @NonNull
  public final TextView commonTitleBarTxtTitle;

  /**
   * The root comes first, then the five children in the same order bind finds them.
   */
  public CommonTitleBarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AlphaImageView commonTitleBarImgBack, @NonNull AlphaImageView commonTitleBarImgMore,
      @NonNull AlphaImageView commonTitleBarImgMore2, @NonNull AlphaTextView commonTitleBarTextMore,
      @NonNull TextView commonTitleBarTxtTitle) {
    this.rootLayout = rootLayout;
    this.commonTitleBarImgBack = commonTitleBarImgBack;
    this.commonTitleBarImgMore = commonTitleBarImgMore;
    this.commonTitleBarImgMore2 = commonTitleBarImgMore2;
    this.commonTitleBarTextMore = commonTitleBarTextMore;
    this.commonTitleBarTxtTitle = commonTitleBarTxtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so the error after the block names the view that was absent.
    int id;
    missingId: {
      id = R.id.common_title_bar_img_back;
      // View.findViewById also matches the root itself, not only its descendants.
      AlphaImageView commonTitleBarImgBack = rootView.findViewById(id);
      if (commonTitleBarImgBack == null) {
        break missingId;
      }
      id = R.id.common_title_bar_img_more;
      AlphaImageView commonTitleBarImgMore = rootView.findViewById(id);
      if (commonTitleBarImgMore == null) {
        break missingId;
      }
      id = R.id.common_title_bar_img_more2;
      AlphaImageView commonTitleBarImgMore2 = rootView.findViewById(id);
      if (commonTitleBarImgMore2 == null) {
        break missingId;
      }
      id = R.id.common_title_bar_text_more;
      AlphaTextView commonTitleBarTextMore = rootView.findViewById(id);
      if (commonTitleBarTextMore == null) {
        break missingId;
      }
      id = R.id.common_title_bar_txt_title;
      TextView commonTitleBarTxtTitle = rootView.findViewById(id);
      if (commonTitleBarTxtTitle == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type throws ClassCastException here.
      return new CommonTitleBarBinding((ConstraintLayout) rootView, commonTitleBarImgBack, commonTitleBarImgMore, commonTitleBarImgMore2, commonTitleBarTextMore, commonTitleBarTxtTitle);
    }
    // Reached only through break; the message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
