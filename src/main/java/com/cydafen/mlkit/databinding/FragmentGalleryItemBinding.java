/*
 * Binds the fragment_gallery_item layout, a FrameLayout root holding a zoomable image view found
 * through ViewIds.image_view. inflate creates the layout detached and either returns the binding
 * or throws a NullPointerException when that view is absent.
 */
package com.cydafen.mlkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.mlkit.R;
import app.ui.ids.ViewIds;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class FragmentGalleryItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageViewTouch imageView;

  public FragmentGalleryItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewTouch imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This method takes no parent, so the root is created without one.
    View root = inflater.inflate(R.layout.fragment_gallery_item, null, false);

    int id;
    missingId: {
      id = ViewIds.image_view;
      ImageViewTouch imageView = root.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentGalleryItemBinding((FrameLayout) root, imageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat("imageView"));
  }
}
