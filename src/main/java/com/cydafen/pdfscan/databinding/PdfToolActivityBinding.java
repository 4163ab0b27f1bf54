/*
 * Holds direct references to the PDF tools screen's views. It offers no expression binding.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id and
 * throws when one is absent, so a returned binding always has all four children set.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;

public final class PdfToolActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titlePDFTools;

  @NonNull
  public final RecyclerView toolList;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView filePath;

  public PdfToolActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView titlePDFTools,
      @NonNull RecyclerView toolList, @NonNull TitleBar toolbar, @NonNull TextView filePath) {
    this.rootView = rootView;
    this.titlePDFTools = titlePDFTools;
    this.toolList = toolList;
    this.toolbar = toolbar;
    this.filePath = filePath;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfToolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfToolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the root to parent only when asked.
    View root = inflater.inflate(R.layout.pdf_tool_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfToolActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.titlePDFTools;
      TextView titlePDFTools = rootView.findViewById(id);
      if (titlePDFTools == null) {
        break missingId;
      }

      id = R.id.tool_list;
      RecyclerView toolList = rootView.findViewById(id);
      if (toolList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.file_path;
      TextView filePath = rootView.findViewById(id);
      if (filePath == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a different root type fails here with a
      // ClassCastException.
      return new PdfToolActivityBinding((LinearLayout) rootView, titlePDFTools, toolList, toolbar, filePath);
    }
    // Turns the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
