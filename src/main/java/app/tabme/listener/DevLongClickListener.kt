/*
 * A long press on the About screen opens the egg activity with extra_tag_dev set to false.
 */
package app.tabme.listener

import android.content.Intent
import android.view.View
import com.cydafen.pdfscan.funclist.dev.ActivityEgg
import com.cydafen.pdfscan.funclist.tabme.ActivityAbout

/**
 * 长按进入彩蛋页面
 */
class DevLongClickListener(private val activity: ActivityAbout) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        activity.startActivity(Intent(activity, ActivityEgg::class.java).apply {
            putExtra("extra_tag_dev", false)
        })
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
