/*
 * Typed view references for the main layout, rooted at a ConstraintLayout. bind is the only
 * factory here. It takes an already inflated root, looks up five ids among the root's children,
 * and either builds the object or throws NullPointerException naming the first id it could not
 * find.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydafen.pdfscan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton homeIconCamera;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout homeTabLayoutRoot;

  @NonNull
  public final ImageView vipDiscountGif;

  @NonNull
  public final ViewPager2 homeViewpager;

  /**
   * Parameter order differs from the lookup order in bind: homeIconCamera comes before bottomBar.
   * The call at the end of bind has to keep matching this list.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton homeIconCamera, @NonNull LinearLayout bottomBar,
      @NonNull RelativeLayout homeTabLayoutRoot, @NonNull ViewPager2 homeViewpager,
      @NonNull ImageView vipDiscountGif) {
    this.rootView = rootView;
    this.homeIconCamera = homeIconCamera;
    this.bottomBar = bottomBar;
    this.homeTabLayoutRoot = homeTabLayoutRoot;
    this.vipDiscountGif = vipDiscountGif;
    this.homeViewpager = homeViewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, so a root carrying one of these ids would not match. It returns null
      // when rootView is not a ViewGroup.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.home_icon_camera;
      FloatingActionButton homeIconCamera = ViewBindings.findChildViewById(rootView, id);
      if (homeIconCamera == null) {
        break missingId;
      }

      id = R.id.home_tab_layout_root;
      RelativeLayout homeTabLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayoutRoot == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      ViewPager2 homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.vip_discount_gif;
      ImageView vipDiscountGif = ViewBindings.findChildViewById(rootView, id);
      if (vipDiscountGif == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order. The root must be a
      // ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, homeIconCamera, bottomBar,
          homeTabLayoutRoot, homeViewpager, vipDiscountGif);
    }
    // The resource name of the id that was not found is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
