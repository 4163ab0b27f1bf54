/*
 * Shows the hot-feature dialog on the fragment's host activity and records a HotFeature click.
 */
package app.tabme.listener

import android.view.View
import app.analytics.MeTabItemTracker
import com.cydafen.pdfscan.funclist.tabme.MeFragment
import com.cydafen.pdfscan.funclist.versiondlg.HotFeatureDlg

class HotFeatureClickListener(val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        HotFeatureDlg.showFeatureDlg(fragment.requireActivity())
        MeTabItemTracker.trackMeTabItemClick("HotFeature")  // 点击热点功能 打点统计
    }
}
