package app.module.common.util

import android.app.Activity
import android.content.Intent
import com.cydafen.pdfscan.funclist.tabme.ActivityFeedback

object ActivityUtil {
    /** The feedback page (the camera's certificate feedback thanks the user there). */
    fun openFeedback(activity: Activity) {
        activity.startActivity(Intent(activity, ActivityFeedback::class.java))
    }
}
