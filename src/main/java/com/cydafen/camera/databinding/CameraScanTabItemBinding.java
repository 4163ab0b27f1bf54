/*
 * Binds the camera_scan_tab_item layout, whose whole content is one TextView; inflate creates it
 * detached from any parent.
 */
package com.cydafen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.camera.R;

public final class CameraScanTabItemBinding implements ViewBinding {
  /**
   * This field is not final, so assigning it a new TextView changes what getRoot returns.
   */
  @NonNull
  public TextView rootView;

  public CameraScanTabItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static CameraScanTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    final View rootView = inflater.inflate(R.layout.camera_scan_tab_item, null, false);
    return new CameraScanTabItemBinding((TextView) rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
