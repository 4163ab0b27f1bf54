package app.common

import android.app.Activity
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.funclist.tabnav.TabName

/** Helpers of the file tab's "more" menu. */
object FileUtil {

    /** The menu's Settings item: the main screen on its Me tab, where the app's settings are. */
    @JvmStatic
    fun finishActivity(activity: Activity) {
        ActivityMain.startWithTab(activity, TabName.TAB_ME)
    }
}
