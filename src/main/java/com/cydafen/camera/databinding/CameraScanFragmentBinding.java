/*
 * Declares the data-binding base for camera_scan_fragment: final references to its views plus the
 * bindable mCameraVM. inflate goes through ViewDataBinding.inflateInternal, which uses the
 * registered DataBinderMapper; DataBinderMapperImpl builds CameraScanFragmentBindingImpl only when
 * the root tag is layout/camera_scan_fragment_0 and throws on any other tag. The concrete subclass
 * supplies the views to the constructor and implements setCameraVM, so callers should go through
 * inflate or the mapper rather than this abstract type.
 */
package com.cydafen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.camera.CameraScanVM;
import com.cydafen.camera.widget.GestureInterceptView;
import com.cydafen.camera.widget.PreviewSurfaceView;
import com.cydafen.camera.widget.RenderOverlayView;
import com.cydafen.camera.widget.ScrollableTabView;
import com.cydafen.camera.widget.TopInterceptView;
import com.cydafen.commonlib.ui.widget.AlphaImageView;
import com.cydafen.commonlib.ui.widget.AlphaLinearLayout;
import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;

import com.cydafen.camera.R;
public abstract class CameraScanFragmentBinding extends ViewDataBinding {

  /**
   * Each of the 31 view fields is final and is assigned once in the constructor from the parameter
   * of the same name.
   */
  @NonNull
  public final View footerView;

  @NonNull
  public final AlphaImageView flashButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final AlphaLinearLayout flashLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tabLabel;

  @NonNull
  public final PreviewSurfaceView previewSurface;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView scanTypeLabel;

  @NonNull
  public final AlphaLinearLayout modeSwitchLayout;

  @NonNull
  public final AlphaLinearLayout scanTypeLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AlphaRelativeLayout tabLayout;

  @NonNull
  public final RenderOverlayView overlayView;

  @NonNull
  public final AlphaImageView captureButton;

  @NonNull
  public final View headerView;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final AlphaImageView helpButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View guideMask;

  @NonNull
  public final TopInterceptView topInterceptView;

  @NonNull
  public final AlphaImageView settingsButton;

  @NonNull
  public final ScrollableTabView tabView;

  @NonNull
  public final View shutterMask;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AlphaImageView closeButton;

  @NonNull
  public final AlphaLinearLayout albumLayout;

  @NonNull
  public final TextView albumLabel;

  @NonNull
  public final GestureInterceptView gestureView;

  @NonNull
  public final AlphaImageView backButton;

  @Bindable
  public CameraScanVM mCameraVM;

  /**
   * Arguments are positional and many share a type, such as TextView, ImageView and
   * AlphaLinearLayout, so a subclass that passes them out of order still compiles but binds the
   * wrong view to a field. The parameter order also differs from the field declaration order
   * above.
   */
  public CameraScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, View footerView, ConstraintLayout contentLayout, GestureInterceptView gestureView,
      LinearLayout toolbarLayout, LinearLayout bottomLayout, LinearLayout linearLayout,
      AlphaLinearLayout modeSwitchLayout, ImageView previewImage, AlphaImageView flashButton,
      AlphaLinearLayout albumLayout, TextView albumLabel, AlphaImageView captureButton,
      AlphaLinearLayout scanTypeLayout, TextView scanTypeLabel, AlphaImageView closeButton,
      View shutterMask, AlphaRelativeLayout tabLayout, TextView tabLabel, AlphaImageView helpButton,
      AlphaImageView settingsButton, FrameLayout previewContainer, RenderOverlayView overlayView,
      PreviewSurfaceView previewSurface, ScrollableTabView tabView, View guideMask, View view,
      TopInterceptView topInterceptView, TextView hintText, ConstraintLayout constraintLayout,
      AlphaLinearLayout flashLayout, TextView tipText, TextView titleText, AlphaImageView backButton) {
    // ViewDataBinding takes the binding component, the root view and the number of local
    // observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.footerView = footerView;
    this.contentLayout = contentLayout;
    this.gestureView = gestureView;
    this.toolbarLayout = toolbarLayout;
    this.bottomLayout = bottomLayout;
    this.modeSwitchLayout = modeSwitchLayout;
    this.previewImage = previewImage;
    this.flashButton = flashButton;
    this.albumLayout = albumLayout;
    this.albumLabel = albumLabel;
    this.captureButton = captureButton;
    this.scanTypeLayout = scanTypeLayout;
    this.scanTypeLabel = scanTypeLabel;
    this.closeButton = closeButton;
    this.shutterMask = shutterMask;
    this.tabLayout = tabLayout;
    this.tabLabel = tabLabel;
    this.helpButton = helpButton;
    this.settingsButton = settingsButton;
    this.previewContainer = previewContainer;
    this.overlayView = overlayView;
    this.previewSurface = previewSurface;
    this.tabView = tabView;
    this.guideMask = guideMask;
    this.topInterceptView = topInterceptView;
    this.hintText = hintText;
    this.flashLayout = flashLayout;
    this.tipText = tipText;
    this.titleText = titleText;
    this.backButton = backButton;
  }

  @NonNull
  public static CameraScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns whatever component was registered with DataBindingUtil.setDefaultComponent;
    // inflateInternal accepts it as is.
    final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // The parent is null and attachToRoot is false, so the returned binding's root is detached and
    // the caller must add it to a hierarchy. The cast relies on the mapper returning the fragment
    // binding for this layout id.
    return (CameraScanFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.camera_scan_fragment,
        null, false, bindingComponent);
  }

  /**
   * Accepts null.
   */
  public abstract void setCameraVM(@Nullable CameraScanVM cameraVM);
}
