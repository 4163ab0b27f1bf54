/*
 * Holds typed references to the 22 views of the activity_about layout and inflates or binds that
 * layout through the Data Binding library. The inflate and bind methods without a component
 * argument use DataBindingUtil's default component and forward to their deprecated overloads,
 * which do the work. A concrete subclass supplies the views through the protected constructor, so
 * every field is assigned once there.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final View customerService;

  @NonNull
  public final TextView dashLine;

  @NonNull
  public final RelativeLayout divider2;

  @NonNull
  public final View eggView;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final View loginView;

  @NonNull
  public final LinearLayout menuLl;

  @NonNull
  public final LinearLayout privacyLl;

  @NonNull
  public final View privacyView;

  @NonNull
  public final View rateView;

  @NonNull
  public final LinearLayout scanPdfSizeRedoNotice;

  @NonNull
  public final View scanPdfSizeRedoNoticeDivider;

  @NonNull
  public final TextView selectedPackage;

  @NonNull
  public final View sendLogRoot;

  @NonNull
  public final ImageView splashIv;

  @NonNull
  public final TextView splashTv;

  @NonNull
  public final LinearLayout termsOfUseLl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final View vNetworkSpeed;

  @NonNull
  public final TextView vNetworkSpeedPreview;

  /**
   * Views are matched by position, and this order differs from the field order. Several parameters
   * share a type (TextView, View, LinearLayout), so swapping two of them still compiles but wires
   * the wrong view.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dashLine,
      View vNetworkSpeed,
      RelativeLayout divider2,
      TextView vNetworkSpeedPreview,
      ImageView splashIv,
      TextView splashTv,
      LinearLayout infoLl,
      LinearLayout privacyLl,
      LinearLayout menuLl,
      LinearLayout scanPdfSizeRedoNotice,
      LinearLayout termsOfUseLl,
      TitleBar titleBar,
      TextView selectedPackage,
      View scanPdfSizeRedoNoticeDivider,
      ImageView appLogo,
      TextView tvAppVersion,
      View privacyView,
      View rateView,
      View customerService,
      View sendLogRoot,
      View eggView,
      View loginView) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine = dashLine;
    this.vNetworkSpeed = vNetworkSpeed;
    this.divider2 = divider2;
    this.vNetworkSpeedPreview = vNetworkSpeedPreview;
    this.splashIv = splashIv;
    this.splashTv = splashTv;
    this.infoLl = infoLl;
    this.privacyLl = privacyLl;
    this.menuLl = menuLl;
    this.scanPdfSizeRedoNotice = scanPdfSizeRedoNotice;
    this.termsOfUseLl = termsOfUseLl;
    this.titleBar = titleBar;
    this.selectedPackage = selectedPackage;
    this.scanPdfSizeRedoNoticeDivider = scanPdfSizeRedoNoticeDivider;
    this.appLogo = appLogo;
    this.tvAppVersion = tvAppVersion;
    this.privacyView = privacyView;
    this.rateView = rateView;
    this.customerService = customerService;
    this.sendLogRoot = sendLogRoot;
    this.eggView = eggView;
    this.loginView = loginView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout params are not resolved against a
    // container; the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_about and returns its binding; the component, which may be null,
    // is passed on to the binding.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Works only on a view that is the root of an inflated activity_about layout; the cast below
    // assumes the binding found is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
