/*
 * Binds the hot feature dialog layout: inflate builds the view tree and passes its root to bind,
 * which finds the path text and item container by id and wraps them with the LinearLayout root.
 * Each found view is stored under two field names, so titleView and hotFeaturePath are the same
 * TextView, and contentLayout and itemContainer are the same LinearLayout.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.pdfscan.R;

public final class HotFeatureDlgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView hotFeaturePath;

  @NonNull
  public final LinearLayout itemContainer;

  public HotFeatureDlgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.hotFeaturePath = titleView;
    this.itemContainer = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFeatureDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFeatureDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_feature_dlg, parent, false);
    // The root is inflated detached and added by hand only when asked; attachToParent true with a
    // null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFeatureDlgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hot_feature_path;
      TextView hotFeaturePath = ViewBindings.findChildViewById(rootView, id);
      if (hotFeaturePath == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      return new HotFeatureDlgBinding((LinearLayout) rootView, hotFeaturePath, itemContainer);
    }
    // getResourceName turns the saved id into its full package:type/name form. For example, when
    // hot_feature_path is found but item_container is not, the message names item_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
