/*
 * View binding for screenshot_ocr_guide, whose root is a ScrollView. inflate builds the layout,
 * bind resolves four required children (two text views, a Switch and a title bar), and the
 * constructor stores them. A missing id stops bind at the first absent view and raises a
 * NullPointerException naming it.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;

public final class ScreenshotOcrGuideBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView screenshotOcrSwitchTitle;

  @NonNull
  public final TextView screenshotOcrSwitchDesc;

  /**
   * android.widget.Switch. bind's assignment requires the view at screenshot_ocr_toggle to be a
   * Switch or a subclass of it.
   */
  @NonNull
  public final Switch screenshotOcrToggle;

  @NonNull
  public final TitleBar titleBar;

  public ScreenshotOcrGuideBinding(@NonNull ScrollView rootView,
      @NonNull TextView screenshotOcrSwitchTitle, @NonNull TextView screenshotOcrSwitchDesc,
      @NonNull Switch screenshotOcrToggle, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.screenshotOcrSwitchTitle = screenshotOcrSwitchTitle;
    this.screenshotOcrSwitchDesc = screenshotOcrSwitchDesc;
    this.screenshotOcrToggle = screenshotOcrToggle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotOcrGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotOcrGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the ScrollView itself, then optionally adds it to parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.screenshot_ocr_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotOcrGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and id always holds the id being searched, so after a break it names
    // the first view not found.
    missingId: {
      id = R.id.screenshot_ocr_switch_title;
      TextView screenshotOcrSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenshotOcrSwitchTitle == null) {
        break missingId;
      }

      id = R.id.screenshot_ocr_switch_desc;
      TextView screenshotOcrSwitchDesc = ViewBindings.findChildViewById(rootView, id);
      if (screenshotOcrSwitchDesc == null) {
        break missingId;
      }

      id = R.id.screenshot_ocr_toggle;
      Switch screenshotOcrToggle = ViewBindings.findChildViewById(rootView, id);
      if (screenshotOcrToggle == null) {
        break missingId;
      }

      // The title bar is found under R.id.titleBar, a camelCase id unlike the snake_case ids
      // above.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root to ScrollView, so a layout with another root type fails here with
      // ClassCastException.
      return new ScreenshotOcrGuideBinding((ScrollView) rootView, screenshotOcrSwitchTitle,
          screenshotOcrSwitchDesc, screenshotOcrToggle, titleBar);
    }
    // Reached only after a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
