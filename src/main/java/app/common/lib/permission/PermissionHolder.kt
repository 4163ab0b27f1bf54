package app.common.lib.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import pub.devrel.easypermissions.EasyPermissions

/** Holds the state of the permission requests the common library makes. */
object PermissionHolder {

    /** Callback of the request PermissionActivity is running; PermissionActivity clears it once it reports. */
    var pendingCallback: EasyPermissions.PermissionCallbacks? = null

    val requester = Requester()

    interface PermissionListener {
        /** Never asked yet: explain and ask. */
        fun onShowRationale()

        fun onGranted()

        /** Denied for good: only the system settings can grant it. */
        fun onDenied()

        /** Denied before but may be asked again. */
        fun onRetry()
    }

    class Requester {
        /** Tells [listener] in which state [permission] is; the first ask is remembered across starts. */
        fun request(activity: Activity, permission: String, listener: PermissionListener) {
            val asked = activity.getSharedPreferences("permission_requests", Context.MODE_PRIVATE)
            when {
                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED ->
                    listener.onGranted()
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> listener.onRetry()
                asked.getBoolean(permission, false) -> listener.onDenied()
                else -> {
                    asked.edit().putBoolean(permission, true).apply()
                    listener.onShowRationale()
                }
            }
        }
    }
}
