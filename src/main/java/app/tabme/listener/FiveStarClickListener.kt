/*
 * Handles the five-star item for the Me tab and records a FiveStar click in every case.
 */
package app.tabme.listener

import android.view.View
import app.analytics.MeTabItemTracker
import app.util.UpdateChecker
import com.cydafen.pdfscan.funclist.rate.RateHelper
import com.cydafen.pdfscan.funclist.tabme.MeFragment

// 五星点评
class FiveStarClickListener(val fragment: MeFragment, val showRateDialog: Boolean) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        // The flag is fixed when the listener is built and picks the rate rule dialog over an
        // update check.
        if (showRateDialog) {
            RateHelper.showRateRuleDialog(fragment.requireActivity(), null)
        } else {
            UpdateChecker.check(fragment.requireContext())
        }

        // 关于我们界面 五星点评点击 打点统计
        MeTabItemTracker.trackMeTabItemClick("FiveStar")
    }
}
