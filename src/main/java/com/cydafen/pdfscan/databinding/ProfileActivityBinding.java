/*
 * Abstract binding for profile_activity that keeps typed references to its views and offers a
 * static inflate entry point. Subclasses pass sixteen views to the constructor. Some of those
 * views are stored only under a second name, and several views are reachable through two fields.
 * The two divider views and the extra layout are accepted but not kept.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;

public abstract class ProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AlphaTextView cancelAccountText;

  @NonNull
  public final AlphaTextView logoutText;

  @NonNull
  public final TextView nicknameLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvWechatStatus;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final AlphaTextView tvLogout;

  /**
   * Parameters arrive in the order the subclass reads them from its bindings array, so reordering
   * them here means changing the subclass call as well.
   */
  public ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nicknameValue, View nicknameDivider,
      LinearLayout extraLayout, LinearLayout nicknameLayout, LinearLayout phoneLayout,
      LinearLayout emailLayout, View phoneDivider, TitleBar titleBar, TextView phoneValue,
      AlphaTextView cancelAccountText, AlphaTextView logoutText, TextView nicknameLabel,
      TextView phoneLabel, TextView emailLabel, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nicknameLayout = nicknameLayout;
    this.phoneLayout = phoneLayout;
    this.emailLayout = emailLayout;
    this.titleBar = titleBar;
    this.cancelAccountText = cancelAccountText;
    this.logoutText = logoutText;
    this.nicknameLabel = nicknameLabel;
    this.phoneLabel = phoneLabel;
    this.emailLabel = emailLabel;
    this.versionText = versionText;
    // These are aliases. ivAvatar is the same view as avatarImage, tvWechatStatus the same as
    // emailLabel, tvUid the same as versionText and tvLogout the same as logoutText, so a change
    // through either name affects one view.
    this.ivAvatar = avatarImage;
    // nicknameValue and phoneValue have no field of their own and are reachable only through
    // tvNickName and tvPhoneNum.
    this.tvNickName = nicknameValue;
    this.tvPhoneNum = phoneValue;
    this.tvWechatStatus = emailLabel;
    this.tvUid = versionText;
    this.tvLogout = logoutText;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates profile_activity with no parent and no attachment, using the default binding
    // component, and returns the result typed as ProfileActivityBinding.
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
