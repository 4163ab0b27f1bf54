/*
 * View binding for signature_activity. inflate builds the ConstraintLayout-rooted tree, bind
 * resolves five required children by id with View.findViewById, and the constructor keeps four of
 * them. The toolbar RelativeLayout must exist for bind to succeed but is not stored. Several
 * fields take views from ids with different names, so the id used by bind, not the field name,
 * decides which view each field holds.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.PicEditView;

public final class SignatureActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView clearText;

  /**
   * Editing view from the app's image-edit package, found at R.id.signature_pic_edit_view.
   */
  @NonNull
  public final PicEditView signView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * toolbar is taken as a parameter but not assigned.
   */
  public SignatureActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout toolbar, @NonNull TextView clearText, @NonNull PicEditView signView,
      @NonNull TextView hintText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.signView = signView;
    this.hintText = hintText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent only if asked. parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.signature_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing view's id for
    // getResourceName below.
    missingId: {
      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.signature_rotation;
      // clearText is filled from R.id.signature_rotation, and hintText below from
      // R.id.signature_confirm.
      TextView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.signature_pic_edit_view;
      PicEditView signView = rootView.findViewById(id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.signature_confirm;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.signature_title_bar;
      // The title bar is looked up as R.id.signature_title_bar, not R.id.titleBar.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. The argument order matches the constructor, with
      // toolbar second.
      return new SignatureActivityBinding((ConstraintLayout) rootView, toolbar, clearText, signView, hintText, titleBar);
    }
    // Reached only after a break. The message contains the resource name for id, for example
    // signature_title_bar if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
