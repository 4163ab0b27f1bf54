/*
 * View binding for a tool activity layout with a LinearLayout root, a TitleBar and a FrameLayout
 * container. Its single inflate method inflates the layout, checks that both children exist and
 * keeps the root and TitleBar as fields. If either child is missing, it throws with a fixed label
 * instead.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;

public final class ToolActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  public ToolActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not applied by
    // any container.
    View root = inflater.inflate(R.layout.tool_activity, null, false);
    String missingId;
    missing: {
      // frag_container must exist for inflation to succeed, even though it is only passed as a
      // constructor argument.
      FrameLayout frameLayout = root.findViewById(R.id.frag_container);
      if (frameLayout == null) {
        missingId = "fragContainer";
        break missing;
      }

      TitleBar titleBar = root.findViewById(R.id.title_bar);
      if (titleBar == null) {
        missingId = "titleBar";
        break missing;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ToolActivityBinding((LinearLayout) root, frameLayout, titleBar);
    }
    // The message uses the label set before the break, for example fragContainer for a missing
    // frag_container, rather than a resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
