package app.file

import android.app.Activity

/**
 * Hands off to lib.common.FileUtil.startLogin, passing 0 as its last argument.
 */
object FileUtil {
    /** A tourist must log in first: opens the login page and calls back with true once logged in. */
    fun requireLogin(activity: Activity, callback: (Boolean) -> Unit) =
        lib.common.FileUtil.startLogin(activity, callback, 0)
}
