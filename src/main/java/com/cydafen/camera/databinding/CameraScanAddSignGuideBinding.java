/*
 * Inflates the camera_scan_add_sign_guide layout and wraps its RelativeLayout root. inflate looks
 * up an ImageView by id and passes it to the constructor, but the constructor keeps only the root,
 * which getRoot returns. The layout is inflated with no parent, so the caller must attach getRoot
 * to a view hierarchy itself.
 */
package com.cydafen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.camera.R;

public final class CameraScanAddSignGuideBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  public CameraScanAddSignGuideBinding(@NonNull RelativeLayout root, @NonNull ImageView imageView) {
    this.root = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CameraScanAddSignGuideBinding inflate(@NonNull LayoutInflater inflater) {
    final View rootView = inflater.inflate(R.layout.camera_scan_add_sign_guide, null, false);
    return new CameraScanAddSignGuideBinding((RelativeLayout) rootView,
        (ImageView) rootView.findViewById(R.id.image_view));
  }
}
