package app.kit.util

import android.app.Activity
import app.common.FileUtil

/** The scan list's "more" menu, Setting item: the same entry as the device documents' menu (the Me tab). */
object PickerUtil {

    @JvmStatic
    fun launchPicker(activity: Activity) {
        FileUtil.finishActivity(activity)
    }
}
