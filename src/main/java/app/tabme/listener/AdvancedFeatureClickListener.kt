/*
 * Launches the VIP purchase screen with source me_advance, then tracks the advanced-feature click;
 * both use the fragment's context as the receiver.
 */
package app.tabme.listener

import android.view.View
import app.analytics.MeTabItemTracker
import app.vippay.ui.VipPayLauncher
import com.cydafen.pdfscan.funclist.tabme.MeFragment

/** 解锁高级功能 */
class AdvancedFeatureClickListener(val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        with(fragment.requireContext()) {
            VipPayLauncher.launch(this, source = "me_advance")
            MeTabItemTracker.trackMeTabItemClick("高级功能")
        }
    }
}
