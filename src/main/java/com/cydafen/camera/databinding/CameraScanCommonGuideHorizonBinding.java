/*
 * Inflates the camera_scan_common_guide_horizon layout, detached from any parent, and keeps its
 * RelativeLayout root for getRoot. inflate is the only path to an instance besides the public
 * constructor, and the caller must attach the root itself.
 */
package com.cydafen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.camera.R;
public final class CameraScanCommonGuideHorizonBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  public CameraScanCommonGuideHorizonBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @NonNull
  public static CameraScanCommonGuideHorizonBinding inflate(@NonNull LayoutInflater inflater) {
    final View rootView = inflater.inflate(R.layout.camera_scan_common_guide_horizon, null, false);
    // Casting null would not throw, so this check keeps a null root out of the @NonNull field and
    // reports it as a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CameraScanCommonGuideHorizonBinding((RelativeLayout) rootView);
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
