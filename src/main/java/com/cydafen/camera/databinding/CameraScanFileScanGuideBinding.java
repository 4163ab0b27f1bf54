/*
 * Inflates the camera_scan_file_scan_guide layout without a parent and keeps its FrameLayout root
 * for getRoot. inflate rejects a null inflation result before the cast, and the caller must attach
 * the detached root itself.
 */
package com.cydafen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.camera.R;
public final class CameraScanFileScanGuideBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  public CameraScanFileScanGuideBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @NonNull
  public static CameraScanFileScanGuideBinding inflate(@NonNull LayoutInflater inflater) {
    final View rootView = inflater.inflate(R.layout.camera_scan_file_scan_guide, null, false);
    // A null cast would pass silently, so this explicit throw stops a null root from reaching the
    // @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CameraScanFileScanGuideBinding((FrameLayout) rootView);
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
