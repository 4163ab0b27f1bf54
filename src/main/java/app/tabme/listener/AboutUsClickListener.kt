/*
 * Opens the About activity from the Me tab's host activity, then records an AboutUs click.
 */
package app.tabme.listener

import android.content.Intent
import android.view.View
import app.analytics.MeTabItemTracker
import com.cydafen.pdfscan.funclist.tabme.ActivityAbout
import com.cydafen.pdfscan.funclist.tabme.MeFragment

/** 打开关于我们页面页面*/
class AboutUsClickListener(val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // requireActivity throws when the fragment is detached, and then the tracking call does
        // not run.
        fragment.requireActivity().startActivity(
            Intent(
                fragment.requireActivity(),
                ActivityAbout::class.java
            )
        )
        MeTabItemTracker.trackMeTabItemClick("AboutUs") // 关于我们 点击 统计
    }
}
