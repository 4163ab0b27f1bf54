/*
 * View binding for sign_modify_layout. inflate builds the RelativeLayout-rooted tree, and bind
 * resolves a size SeekBar, a SlideColorView and an extra LinearLayout with View.findViewById
 * before constructing the holder. Only the seek bar and the color slider are kept. The extra
 * layout must exist for bind to succeed but is not stored.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.SlideColorView;
import com.cydafen.pdfscan.R;

public final class SignModifyLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SeekBar sizeSeekBar;

  @NonNull
  public final SlideColorView colorSlider;

  /**
   * extraLayout is accepted as a parameter but not assigned to any field.
   */
  public SignModifyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar sizeSeekBar, @NonNull SlideColorView colorSlider,
      @NonNull LinearLayout extraLayout) {
    this.rootView = rootView;
    this.sizeSeekBar = sizeSeekBar;
    this.colorSlider = colorSlider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignModifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view to parent if requested, so bind always sees the
    // layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sign_modify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignModifyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so on a break the id of the first missing view is available
    // for the error message.
    missingId: {
      // sizeSeekBar is bound from R.id.seek_bar_size and colorSlider from R.id.sign_color, so the
      // field names and the ids differ.
      id = R.id.seek_bar_size;
      // View.findViewById also matches rootView itself, not only its descendants.
      SeekBar sizeSeekBar = rootView.findViewById(id);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = R.id.sign_color;
      SlideColorView colorSlider = rootView.findViewById(id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      LinearLayout extraLayout = rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, so another root type fails with ClassCastException.
      return new SignModifyLayoutBinding((RelativeLayout) rootView, sizeSeekBar, colorSlider, extraLayout);
    }
    // Reached only after a break. The message carries the resource name of the first missing id,
    // for example extra_layout if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
