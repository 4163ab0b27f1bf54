package app.module.common.util

import android.app.Activity
import android.content.Intent
import com.cydafen.pdfscan.funclist.tabme.ActivityContact

object ActivityUtil {
    /** The feedback page is the contact (customer service) screen. */
    fun openFeedback(activity: Activity) {
        activity.startActivity(Intent(activity, ActivityContact::class.java))
    }
}
