/*
 * Opens the record activity from the fragment's host activity and records a TalroTorRecord click
 * for the Me tab.
 */
package app.tabme.listener

import android.view.View
import app.analytics.MeTabItemTracker
import com.cydafen.pdfscan.funclist.talrotor.record.RecordActivity
import com.cydafen.pdfscan.funclist.tabme.MeFragment

/** 我的记录 */
class TalroTorRecordClickListener(val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        RecordActivity.start(fragment.requireActivity())
        // 我的记录 点击 打点统计
        MeTabItemTracker.trackMeTabItemClick("TalroTorRecord")
    }
}
