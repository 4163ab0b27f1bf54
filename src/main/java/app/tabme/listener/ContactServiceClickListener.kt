/*
 * Opens the contact activity from the fragment's context and tracks the contact-service click; the
 * with block makes that context the receiver of startActivity.
 */
package app.tabme.listener

import android.content.Intent
import android.view.View
import app.analytics.MeTabItemTracker
import com.cydafen.pdfscan.funclist.tabme.ActivityContact
import com.cydafen.pdfscan.funclist.tabme.MeFragment

/** 联系客服页面 */
class ContactServiceClickListener(val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        with(fragment.requireContext()) {
            startActivity(Intent(this, ActivityContact::class.java))
            MeTabItemTracker.trackMeTabItemClick("联系客服")
        }
    }
}
