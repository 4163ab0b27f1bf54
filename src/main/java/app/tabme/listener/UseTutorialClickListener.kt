/*
 * Opens the tutorial page in the web activity, titled with the use_tutorial string, then tracks
 * UseTutorial.
 */
package app.tabme.listener

import android.view.View
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.tabme.MeFragment
import com.cydafen.pdfscan.funclist.webview.WebJSActivity
import app.agreement.WebUrls
import app.analytics.MeTabItemTracker

class UseTutorialClickListener(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        // The URL is fetched from WebUrls on every click and is not stored in the listener.
        val url = WebUrls.tutorialUrl()
        val title = fragment.getString(R.string.use_tutorial)
        WebJSActivity.startWebActivity(
            context,
            url,
            title,
            false
        )

        // 关于我们界面 使用教程打点统计
        MeTabItemTracker.trackMeTabItemClick("UseTutorial")
    }

}
