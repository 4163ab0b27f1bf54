/*
 * Counts rapid taps on the About screen, keeping the count and the last tap time on the activity,
 * and opens the egg activity with extra_tag_dev true.
 */
package app.tabme.listener

import android.content.Intent
import android.view.View
import app.util.TimeUtil
import com.cydafen.pdfscan.funclist.dev.ActivityEgg
import com.cydafen.pdfscan.funclist.tabme.ActivityAbout

/**
 * 连续快速点击8次, 进入内部测试调试的功能
 */
class EggClickListener(private val activity: ActivityAbout) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = TimeUtil.formatter.getCurrentTimeMillis()
        // A gap over 300 ms resets the count to 0 without counting that tap, so after a pause
        // eight more taps are needed.
        if (activity.lastTapTime != 0L && (current - activity.lastTapTime) > 300) {
            activity.tapCount = 0
        } else {
            activity.tapCount++
        }
        activity.lastTapTime = TimeUtil.formatter.getCurrentTimeMillis()
        // The launch happens only when the count equals 8; a ninth fast tap reaches 9 and opens
        // nothing.
        if (activity.tapCount == 8) {
            val intent = Intent(activity, ActivityEgg::class.java)
            intent.putExtra("extra_tag_dev", true)
            activity.startActivity(
                intent
            )
        }
    }
}
