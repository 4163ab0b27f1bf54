/*
 * Wraps the views of the fragment_content_view layout so callers reach its content container and
 * loading tip through typed fields instead of repeated lookups. inflate builds the tree with no
 * parent and looks up each required child by id. It then either returns a binding whose getRoot is
 * the FrameLayout root or throws, naming the first child it could not find.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.pdfscan.R;

public final class FragmentContentViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout loadingTip;

  public FragmentContentViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull ProgressBar dlgTipsLoading,
      @NonNull LinearLayout loadingTip) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.loadingTip = loadingTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToParent false leaves the root detached, so the
    // caller must add getRoot to a container itself.
    View rootView = inflater.inflate(R.layout.fragment_content_view, null, false);
    // Holds the name of the first required view that is not found.
    String missingId;
    // Each lookup sets missingId before it runs, so a break leaves that view's name; for example,
    // if contentContainer is found but dlgTipsLoading is not, the message ends in dlgTipsLoading
    // and loadingTip is never searched.
    missingId: {
      missingId = "contentContainer";
      FrameLayout contentContainer = rootView.findViewById(R.id.contentContainer);
      if (contentContainer == null) {
        break missingId;
      }

      missingId = "dlgTipsLoading";
      ProgressBar dlgTipsLoading = rootView.findViewById(R.id.dlgTipsLoading);
      if (dlgTipsLoading == null) {
        break missingId;
      }

      missingId = "loadingTip";
      LinearLayout loadingTip = rootView.findViewById(R.id.loadingTip);
      if (loadingTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentContentViewBinding((FrameLayout) rootView, contentContainer,
          dlgTipsLoading, loadingTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
