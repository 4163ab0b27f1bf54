package com.cydafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaImageView;
import com.cydafen.commonlib.R;
import com.cydafen.commonlib.ui.widget.AlphaTextView;

public final class PdfTitleBarBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AlphaImageView leftImage;

  @NonNull
  public final AlphaImageView centerImage;

  @NonNull
  public final AlphaImageView rightImage;

  @NonNull
  public final AlphaTextView titleText;

  @NonNull
  public final TextView subtitleText;

  public PdfTitleBarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AlphaImageView leftImage, @NonNull AlphaImageView centerImage,
      @NonNull AlphaImageView rightImage, @NonNull AlphaTextView titleText,
      @NonNull TextView subtitleText,
      @NonNull ConstraintLayout rootLayoutId) {
    this.rootLayout = rootLayout;
    this.leftImage = leftImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PdfTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdf_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_image;
      AlphaImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.center_image;
      AlphaImageView centerImage = rootView.findViewById(id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      AlphaImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AlphaTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      ConstraintLayout rootLayoutId = (ConstraintLayout) rootView;

      return new PdfTitleBarBinding((ConstraintLayout) rootView, leftImage, centerImage, rightImage, titleText, subtitleText, rootLayoutId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
