/*
 * Starts an update check with the fragment's context and records a CheckUpdate click for the Me
 * tab.
 */
package app.tabme.listener

import android.view.View
import app.analytics.MeTabItemTracker
import app.util.UpdateChecker
import com.cydafen.pdfscan.funclist.tabme.MeFragment

/** 检测升级 */
class CheckUpdateClickListener(val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        UpdateChecker.check(fragment.requireContext())
        MeTabItemTracker.trackMeTabItemClick("CheckUpdate") // 关于我们 检测更新 打点统计
    }
}
