/*
 * Reads the device's ANDROID_ID once and caches it in deviceId, and reports whether the platform
 * is Android N or later.
 */
package app.util

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

object DeviceUtils {
    var deviceId: String = ""
    object DeviceIdProvider {

        @SuppressLint("HardwareIds")
        fun getDeviceId(): String {
            // A cached non-empty id is returned without querying settings again.
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId
            }
            var tmpDeviceId = ""
            try {
                tmpDeviceId = Settings.Secure.getString(
                    AppInfo.appContext!!.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } catch (e: Exception) {
                //ignore
            }
            // Any exception leaves an empty id, which the check above does not return, so the next
            // call queries again.
            deviceId = tmpDeviceId
            return tmpDeviceId
        }
    }

    fun isAtLeastAndroidN(): Boolean {
        // The codename test also counts a preview build named "N".
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ||
                Build.VERSION.CODENAME == "N"
    }
}
