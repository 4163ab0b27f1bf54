package app.res

import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.util.AppInfo

/** The app's default shared preferences, where settings such as the FTP server's "close_on_exit" are kept. */
object AppPrefs {
    @JvmStatic
    fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppInfo.appContext!!)
}
