/*
 * Keeps typed references to the views of the activity_contact layout. inflate builds the layout,
 * attaching it to a parent or not, and passes the root to bind. bind looks up twelve ids in order
 * and builds the object only if all are found; otherwise it throws with the name of the first id
 * that was absent. bind requires hint_text as well as the views kept in fields.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaLinearLayout;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so code using it gets no widget-specific methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final AlphaLinearLayout feedbackItem;

  @NonNull
  public final AlphaLinearLayout phoneItem;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final AlphaLinearLayout qqItem;

  @NonNull
  public final TextView qqLabel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AlphaLinearLayout wechatItem;

  @NonNull
  public final TextView wechatLabel;

  /**
   * Parameter order must match the call at the end of bind, and it differs from the field
   * declaration order. divider comes after feedbackItem, and each label comes before its item.
   */
  public ActivityContactBinding(@NonNull LinearLayout rootView, @NonNull TextView hintText,
      @NonNull EditText emailEdit, @NonNull TextView emailLabel,
      @NonNull AlphaLinearLayout feedbackItem, @NonNull View divider,
      @NonNull TextView phoneLabel, @NonNull AlphaLinearLayout phoneItem, @NonNull TextView qqLabel,
      @NonNull AlphaLinearLayout qqItem, @NonNull TextView wechatLabel,
      @NonNull AlphaLinearLayout wechatItem, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.emailEdit = emailEdit;
    this.emailLabel = emailLabel;
    this.feedbackItem = feedbackItem;
    this.phoneItem = phoneItem;
    this.phoneLabel = phoneLabel;
    this.qqItem = qqItem;
    this.qqLabel = qqLabel;
    this.titleBar = titleBar;
    this.wechatItem = wechatItem;
    this.wechatLabel = wechatLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params, so a null parent works when attachToParent is false. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds the id that was not found, and the message below
    // reports it.
    int id;
    missingId: {
      id = R.id.hint_text;
      // The first null from findViewById jumps out of the labeled block, so the lookups after it
      // are skipped.
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.email_edit;
      EditText emailEdit = rootView.findViewById(id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = rootView.findViewById(id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.feedback_item;
      AlphaLinearLayout feedbackItem = rootView.findViewById(id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_item;
      AlphaLinearLayout phoneItem = rootView.findViewById(id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.qq_label;
      TextView qqLabel = rootView.findViewById(id);
      if (qqLabel == null) {
        break missingId;
      }

      id = R.id.qq_item;
      AlphaLinearLayout qqItem = rootView.findViewById(id);
      if (qqItem == null) {
        break missingId;
      }

      id = R.id.wechat_label;
      TextView wechatLabel = rootView.findViewById(id);
      if (wechatLabel == null) {
        break missingId;
      }

      id = R.id.wechat_item;
      AlphaLinearLayout wechatItem = rootView.findViewById(id);
      if (wechatItem == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // If the view with this id is some other class than TitleBar, the assignment fails with
      // ClassCastException rather than returning null.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new ActivityContactBinding((LinearLayout) rootView, hintText, emailEdit, emailLabel, feedbackItem, divider, phoneLabel, phoneItem, qqLabel, qqItem, wechatLabel, wechatItem, titleBar);
    }
    // getResourceName gives the full resource name of the id that was not found, for use in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
