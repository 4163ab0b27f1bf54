/*
 * Shares a plain-text message through the system chooser, using share_to as the chooser title,
 * then tracks Share2Friend.
 */
package app.tabme.listener

import android.content.Intent
import android.view.View
import app.analytics.MeTabItemTracker
import com.cydafen.pdfscan.R.string as StringResources
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.tabme.MeFragment

class ShareClickListener(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The text is the app name, a colon and a space, then the share message; an app name A and
        // a message M give "A: M".
        val msg =
            fragment.getString(R.string.app_name) + ": " + fragment.getString(com.cydafen.pdfscan.R.string.me_tab_share_message)
        val ctx = fragment.requireContext()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, msg)
        // createChooser always shows the picker instead of going straight to a default share
        // target.
        ctx.startActivity(Intent.createChooser(intent, ctx.getString(StringResources.share_to)))

        // 分享给好友 打点统计
        MeTabItemTracker.trackMeTabItemClick("Share2Friend")
    }

}
