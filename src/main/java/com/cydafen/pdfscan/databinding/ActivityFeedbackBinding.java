/*
 * Typed view references for the activity_feedback layout. inflate builds the layout and hands its
 * root to bind. bind requires six ids to be present, code_label and phone_label among them, and
 * throws with the name of the first id it cannot find.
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

import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;

public final class ActivityFeedbackBinding implements ViewBinding{
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameter order must match the call at the end of bind.
   */
  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView codeLabel,
      @NonNull EditText contactEdit, @NonNull EditText contentEdit, @NonNull TextView phoneLabel,
      @NonNull TextView submitText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contactEdit = contactEdit;
    this.contentEdit = contentEdit;
    this.submitText = submitText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view is attached only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits this block early, leaving id set to the id of the view that was not
    // found.
    missingId: {
      id = R.id.code_label;
      TextView codeLabel = rootView.findViewById(id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.contact_edit;
      EditText contactEdit = rootView.findViewById(id);
      if (contactEdit == null) {
        break missingId;
      }

      id = R.id.content_edit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.submit_text;
      // submit_text is looked up as a plain TextView, so any TextView subclass with this id
      // passes.
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, codeLabel, contactEdit, contentEdit, phoneLabel, submitText, titleBar);
    }
    // The resource name of the id that was not found goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
