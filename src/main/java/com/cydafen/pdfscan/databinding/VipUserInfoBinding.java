/*
 * Binds the vip_user_info layout: eleven views under a LinearLayout root, ten of them found by id
 * in bind and reached through the inflate overloads. Unlike the other view bindings here,
 * userInfoRoot is not looked up at all; it is the root view itself, so it and getRoot return the
 * same object. Any other missing id aborts with an exception that names it.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydafen.pdfscan.R;

public final class VipUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notVipTipLayout;

  @NonNull
  public final TextView notVipOpenTip;

  @NonNull
  public final ImageView refreshUserinfo;

  @NonNull
  public final ImageView userInfoImg;

  /**
   * The same object as rootView; both come from casting the root in bind.
   */
  @NonNull
  public final LinearLayout userInfoRoot;

  @NonNull
  public final TextView userInfoTitle;

  @NonNull
  public final LinearLayout userInfoVipLayout;

  @NonNull
  public final TextView userInfoVipRenewal;

  @NonNull
  public final LinearLayout userLoginTipLayout;

  @NonNull
  public final TextView userVipExpiredTime;

  @NonNull
  public final TextView userVipState;

  /**
   * Receives the root twice, as rootView and as userInfoRoot.
   */
  private VipUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout notVipTipLayout,
      @NonNull TextView notVipOpenTip, @NonNull ImageView refreshUserinfo,
      @NonNull ImageView userInfoImg, @NonNull LinearLayout userInfoRoot,
      @NonNull TextView userInfoTitle, @NonNull LinearLayout userInfoVipLayout,
      @NonNull TextView userInfoVipRenewal, @NonNull LinearLayout userLoginTipLayout,
      @NonNull TextView userVipExpiredTime, @NonNull TextView userVipState) {
    this.rootView = rootView;
    this.notVipTipLayout = notVipTipLayout;
    this.notVipOpenTip = notVipOpenTip;
    this.refreshUserinfo = refreshUserinfo;
    this.userInfoImg = userInfoImg;
    this.userInfoRoot = userInfoRoot;
    this.userInfoTitle = userInfoTitle;
    this.userInfoVipLayout = userInfoVipLayout;
    this.userInfoVipRenewal = userInfoVipRenewal;
    this.userLoginTipLayout = userLoginTipLayout;
    this.userVipExpiredTime = userVipExpiredTime;
    this.userVipState = userVipState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attach is false. Adding to the parent, when
    // asked, happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.vip_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipUserInfoBinding bind(@NonNull View rootView) {
    // The last id tried; it is read after the block to name the missing view.
    int id;
    // Checks run in order and the first null breaks to the throw. So if refresh_userinfo and
    // user_vip_state are both missing, only refresh_userinfo is reported.
    missingId: {
      id = R.id.not_vip_tip_layout;
      LinearLayout notVipTipLayout = rootView.findViewById(id);
      if (notVipTipLayout == null) {
        break missingId;
      }

      id = R.id.not_vip_open_tip;
      TextView notVipOpenTip = rootView.findViewById(id);
      if (notVipOpenTip == null) {
        break missingId;
      }

      id = R.id.refresh_userinfo;
      ImageView refreshUserinfo = rootView.findViewById(id);
      if (refreshUserinfo == null) {
        break missingId;
      }

      id = R.id.user_info_img;
      ImageView userInfoImg = rootView.findViewById(id);
      if (userInfoImg == null) {
        break missingId;
      }

      // No lookup here, because the root is this view. The cast runs before the remaining checks,
      // so a root that is not a LinearLayout throws ClassCastException here even when a later id
      // is also missing.
      LinearLayout userInfoRoot = (LinearLayout) rootView;

      id = R.id.user_info_title;
      TextView userInfoTitle = rootView.findViewById(id);
      if (userInfoTitle == null) {
        break missingId;
      }

      id = R.id.user_info_vip_layout;
      LinearLayout userInfoVipLayout = rootView.findViewById(id);
      if (userInfoVipLayout == null) {
        break missingId;
      }

      id = R.id.user_info_vip_renewal;
      TextView userInfoVipRenewal = rootView.findViewById(id);
      if (userInfoVipRenewal == null) {
        break missingId;
      }

      id = R.id.user_login_tip_layout;
      LinearLayout userLoginTipLayout = rootView.findViewById(id);
      if (userLoginTipLayout == null) {
        break missingId;
      }

      id = R.id.user_vip_expired_time;
      TextView userVipExpiredTime = rootView.findViewById(id);
      if (userVipExpiredTime == null) {
        break missingId;
      }

      // The last lookup; once it passes, every field is non-null.
      id = R.id.user_vip_state;
      TextView userVipState = rootView.findViewById(id);
      if (userVipState == null) {
        break missingId;
      }

      // This second cast of rootView matches the first, so userInfoRoot and rootView refer to the
      // same object.
      return new VipUserInfoBinding((LinearLayout) rootView, notVipTipLayout, notVipOpenTip,
          refreshUserinfo, userInfoImg, userInfoRoot, userInfoTitle, userInfoVipLayout,
          userInfoVipRenewal, userLoginTipLayout, userVipExpiredTime, userVipState);
    }
    // Maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
