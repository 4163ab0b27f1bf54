/*
 * Opens the contact activity from the About activity and records a CustomerService click; this
 * listener holds the activity itself rather than a fragment.
 */
package app.tabme.listener

import android.content.Intent
import android.view.View
import app.analytics.MeTabItemTracker
import com.cydafen.pdfscan.funclist.tabme.ActivityAbout
import com.cydafen.pdfscan.funclist.tabme.ActivityContact

/** 客服 */
class CustomerServiceClickListener(val activity: ActivityAbout) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, ActivityContact::class.java))
        MeTabItemTracker.trackMeTabItemClick("CustomerService")  // 点击客服 打点统计
    }
}
