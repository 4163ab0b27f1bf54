/*
 * View binding for screenshot_ocr_activity. inflate builds the tree from that layout, bind finds
 * twelve required children by id in a fixed order, and the constructor stores each one in a final
 * field alongside the RelativeLayout root. Every looked-up view is kept, and no two fields share a
 * view. bind is the single place that checks the layout, and if any id is absent it throws a
 * NullPointerException naming the first missing one.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.CropView;
import com.cydafen.pdfscan.R;

public final class ScreenshotOcrActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so the layout's root
   * element must be that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AlphaTextView screenshotExit;

  @NonNull
  public final RelativeLayout cropRoot;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final AlphaTextView saveAndOcr;

  @NonNull
  public final AlphaTextView cancelCrop;

  @NonNull
  public final FrameLayout scanAnimRoot;

  /**
   * scanAnimView and scanAnimView2 are two separate ImageViews found under scan_anim_view and
   * scan_anim_view2, and both are required.
   */
  @NonNull
  public final ImageView scanAnimView;

  @NonNull
  public final ImageView scanAnimView2;

  @NonNull
  public final LinearLayout screenOcrMenubar;

  @NonNull
  public final AlphaTextView immediatelyOcr;

  @NonNull
  public final AlphaTextView screenshotFullscreen;

  @NonNull
  public final RelativeLayout screenshotGuideRoot;

  /**
   * Takes views already resolved by bind. Calling it directly skips the id checks, so callers must
   * supply the matching views themselves.
   */
  public ScreenshotOcrActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AlphaTextView screenshotExit, @NonNull RelativeLayout cropRoot,
      @NonNull CropView cropView, @NonNull AlphaTextView saveAndOcr,
      @NonNull AlphaTextView cancelCrop, @NonNull FrameLayout scanAnimRoot,
      @NonNull ImageView scanAnimView, @NonNull ImageView scanAnimView2,
      @NonNull LinearLayout screenOcrMenubar, @NonNull AlphaTextView immediatelyOcr,
      @NonNull AlphaTextView screenshotFullscreen, @NonNull RelativeLayout screenshotGuideRoot) {
    this.rootView = rootView;
    this.screenshotExit = screenshotExit;
    this.cropRoot = cropRoot;
    this.cropView = cropView;
    this.saveAndOcr = saveAndOcr;
    this.cancelCrop = cancelCrop;
    this.scanAnimRoot = scanAnimRoot;
    this.scanAnimView = scanAnimView;
    this.scanAnimView2 = scanAnimView2;
    this.screenOcrMenubar = screenOcrMenubar;
    this.immediatelyOcr = immediatelyOcr;
    this.screenshotFullscreen = screenshotFullscreen;
    this.screenshotGuideRoot = screenshotGuideRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotOcrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotOcrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own root, which bind needs. When
    // attachToParent is true the view is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.screenshot_ocr_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotOcrActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. The first lookup that returns null breaks out
    // with id still set to that view's id, and the later views are not searched.
    missingId: {
      id = R.id.screenshot_exit;
      // ViewBindings.findChildViewById searches the children of rootView. The generic result is
      // assigned without an explicit cast, so a view of another class at that id fails with
      // ClassCastException here.
      AlphaTextView screenshotExit = ViewBindings.findChildViewById(rootView, id);
      if (screenshotExit == null) {
        break missingId;
      }

      id = R.id.crop_root;
      RelativeLayout cropRoot = ViewBindings.findChildViewById(rootView, id);
      if (cropRoot == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.save_and_ocr;
      AlphaTextView saveAndOcr = ViewBindings.findChildViewById(rootView, id);
      if (saveAndOcr == null) {
        break missingId;
      }

      id = R.id.cancel_crop;
      AlphaTextView cancelCrop = ViewBindings.findChildViewById(rootView, id);
      if (cancelCrop == null) {
        break missingId;
      }

      id = R.id.scan_anim_root;
      FrameLayout scanAnimRoot = ViewBindings.findChildViewById(rootView, id);
      if (scanAnimRoot == null) {
        break missingId;
      }

      id = R.id.scan_anim_view;
      ImageView scanAnimView = ViewBindings.findChildViewById(rootView, id);
      if (scanAnimView == null) {
        break missingId;
      }

      id = R.id.scan_anim_view2;
      ImageView scanAnimView2 = ViewBindings.findChildViewById(rootView, id);
      if (scanAnimView2 == null) {
        break missingId;
      }

      id = R.id.screen_ocr_menubar;
      LinearLayout screenOcrMenubar = ViewBindings.findChildViewById(rootView, id);
      if (screenOcrMenubar == null) {
        break missingId;
      }

      id = R.id.immediately_ocr;
      AlphaTextView immediatelyOcr = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyOcr == null) {
        break missingId;
      }

      id = R.id.screenshot_fullscreen;
      AlphaTextView screenshotFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (screenshotFullscreen == null) {
        break missingId;
      }

      id = R.id.screenshot_guide_root;
      RelativeLayout screenshotGuideRoot = ViewBindings.findChildViewById(rootView, id);
      if (screenshotGuideRoot == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and the arguments follow the constructor's order,
      // which matches the lookup order above.
      return new ScreenshotOcrActivityBinding((RelativeLayout) rootView, screenshotExit,
          cropRoot, cropView, saveAndOcr, cancelCrop, scanAnimRoot, scanAnimView, scanAnimView2,
          screenOcrMenubar, immediatelyOcr, screenshotFullscreen, screenshotGuideRoot);
    }
    // Reached only after a break. getResourceName converts id to its resource name for the
    // message, so a missing crop_view is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
