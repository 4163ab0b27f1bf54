/*
 * Binds the tab home screen's root view, which has no data expressions. bind looks up the magic
 * indicator, the top bar and the ViewPager2 under the given root, and returns a holder with the
 * root cast to CustomRelativeLayout plus the indicator and the pager. If any of the three children
 * is missing, bind stops at the first one not found and throws a NullPointerException naming that
 * id's resource.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.tabfile.view.CustomRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabHomeFragmentBinding implements ViewBinding {
  @NonNull
  public final CustomRelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 tabScanViewpager;

  /**
   * The views must already be found; bind is the usual way to obtain them.
   */
  public TabHomeFragmentBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 tabScanViewpager,
      @NonNull RelativeLayout rlTopBar) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tabScanViewpager = tabScanViewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static TabHomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so after a break, id still names the
    // view that was not found. Example: if tab_scan_viewpager is absent, the message ends with its
    // resource name.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The top bar must be present for bind to succeed, even though only the root, the indicator
      // and the pager get fields.
      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tab_scan_viewpager;
      ViewPager2 tabScanViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabScanViewpager == null) {
        break missingId;
      }

      // The root must be a CustomRelativeLayout; otherwise the cast throws ClassCastException
      // instead of the missing-view error.
      return new TabHomeFragmentBinding((CustomRelativeLayout) rootView, magicIndicator,
          tabScanViewpager, rlTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
