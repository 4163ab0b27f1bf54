/*
 * View binding for profile_dialog_control_phone_num. inflate creates the view tree, then bind
 * looks up six required child views by id and throws if any is missing before building the holder.
 * The phone edit, the code edit and the clickable text are each exposed under two field names. The
 * hint text and the two dividers are required by bind but not kept.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.R;

public final class ProfileDialogControlPhoneNumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText phoneNumEdit;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AlphaTextView confirmText;

  @NonNull
  public final AlphaTextView tvGetVerificationCode;

  @NonNull
  public final EditText etVerificationCode;

  public ProfileDialogControlPhoneNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText phoneNumEdit, @NonNull EditText verifyCodeEdit, @NonNull View phoneNumDivider,
      @NonNull AlphaTextView confirmText, @NonNull TextView codeHintText,
      @NonNull View confirmDivider) {
    this.rootView = rootView;
    this.phoneNumEdit = phoneNumEdit;
    this.verifyCodeEdit = verifyCodeEdit;
    // etPhone, tvGetVerificationCode and etVerificationCode alias phoneNumEdit, confirmText and
    // verifyCodeEdit, so each pair points at one view.
    this.etPhone = phoneNumEdit;
    this.confirmText = confirmText;
    this.tvGetVerificationCode = confirmText;
    this.etVerificationCode = verifyCodeEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogControlPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogControlPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind receives the layout root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_dialog_control_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogControlPhoneNumBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each lookup stores its id first, so a break leaves id holding the first
    // missing view's id for the error message below, and later views are not searched.
    missingId: {
      id = R.id.et_phone;
      // findChildViewById searches rootView's children. Its generic result is assigned without an
      // explicit cast, so a view of another class at this id fails at the assignment.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      AlphaTextView tvGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.code_hint_text;
      TextView codeHintText = ViewBindings.findChildViewById(rootView, id);
      if (codeHintText == null) {
        break missingId;
      }

      id = R.id.phone_num_divider;
      View phoneNumDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumDivider == null) {
        break missingId;
      }

      id = R.id.confirm_divider;
      View confirmDivider = ViewBindings.findChildViewById(rootView, id);
      if (confirmDivider == null) {
        break missingId;
      }

      // Argument order follows the constructor. The et_phone view becomes phoneNumEdit and the
      // tv_get_verification_code view becomes confirmText. The root is cast to ConstraintLayout,
      // which fails with ClassCastException for another root type.
      return new ProfileDialogControlPhoneNumBinding((ConstraintLayout) rootView, etPhone,
          etVerificationCode, phoneNumDivider, tvGetVerificationCode, codeHintText, confirmDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so a missing code_hint_text yields a message containing that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
