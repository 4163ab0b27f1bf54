/*
 * Click listener for MeFragment with two actions, each of which opens the VIP payment screen from
 * the fragment's context and records the click for analytics. Action 0 passes the source tag
 * me_open and action 1 passes me_renewal, each with its own tracking label.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cydafen.pdfscan.funclist.tabme.MeFragment;
import app.vippay.ui.VipPayLauncher;
import app.analytics.MeTabItemTracker;

import kotlin.jvm.internal.Intrinsics;

public final class MeVipClickListener implements View.OnClickListener {
  public final int action;
  public final Object target;

  public MeVipClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        MeFragment meFragment = (MeFragment) target;
        // requireContext throws if the fragment is not attached, so a click after detach fails
        // here before anything is launched.
        Context requireContext = meFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        VipPayLauncher.launch(requireContext, "me_open");
        MeTabItemTracker.trackMeTabItemClick("开启Vip");
        return;
      case 1:
        meFragment = (MeFragment) target;
        requireContext = meFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        VipPayLauncher.launch(requireContext, "me_renewal");
        MeTabItemTracker.trackMeTabItemClick("续费Vip");
        return;
      default:
        throw null;
    }
  }
}
