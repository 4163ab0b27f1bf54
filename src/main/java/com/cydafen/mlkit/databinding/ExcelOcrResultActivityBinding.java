/*
 * Binds the excel_ocr_result_activity layout. inflate creates the tree, and bind checks that the
 * LinearLayout root contains a FrameLayout with id excel_ocr_result_container and a TitleBar
 * before building the binding. Lookup stops at the first view not found and throws a
 * NullPointerException carrying that view's resource name.
 */
package com.cydafen.mlkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.mlkit.R;

public final class ExcelOcrResultActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  public ExcelOcrResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ocrResultFragment, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcelOcrResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcelOcrResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflating, so attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.excel_ocr_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcelOcrResultActivityBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the message after the block names the view that was not
    // found; the container is checked before the title bar.
    int id;
    missingId: {
      id = R.id.excel_ocr_result_container;
      FrameLayout ocrResultFragment = rootView.findViewById(id);
      if (ocrResultFragment == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ExcelOcrResultActivityBinding((LinearLayout) rootView, ocrResultFragment, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
