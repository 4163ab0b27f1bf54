/*
 * Finds the name of the process this code runs in. From Android P on it asks Application directly;
 * before that it searches the running processes for this pid and gives null when none matches.
 */
package app.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtil {

    fun getProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }

    fun isCurrentProcess(processName: String): Boolean {
        return processName == getProcessName(AppInfo.appContext!!)
    }
}
