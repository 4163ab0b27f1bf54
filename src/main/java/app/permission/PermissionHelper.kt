/*
 * Classifies one runtime permission's state and reports it to a listener, without launching the
 * system request itself; a per-permission flag in the ImagePicker key-value store separates a
 * never-asked permission from a blocked one.
 */
package app.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import g.modules.common.kv.KeyValueStore
import pub.devrel.easypermissions.EasyPermissions

object PermissionHelper {
    var callbacks: EasyPermissions.PermissionCallbacks? = null

    /**
     * 请求权限
     * @param activity
     * @param permission 请求的权限
     * @param listener 授权回调
     */
    fun requestPermission(
        activity: Activity,
        permission: String,
        listener: PermissionListener
    ) {
        // Below API 23 permissions are granted at install, so onGranted fires without a check.
        if (Build.VERSION.SDK_INT >= 23 && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                listener.onShowRationale()
            } else {
                // Android gives no rationale both before the first request and after the user
                // chose not to be asked again; the stored flag, default true, tells these apart.
                val kvs = KeyValueStore("ImagePicker")
                val isFirstRequest = kvs.getBoolean(permission, true)
                if (isFirstRequest) {
                    val localKv = KeyValueStore("ImagePicker")
                    // The flag is cleared before onDenied, so any later denied call without
                    // rationale reports onPermanentlyDenied.
                    localKv.putBoolean(permission, false)
                    localKv.save()
                    //第一次请求权限
                    listener.onDenied()
                } else {
                    listener.onPermanentlyDenied()
                }
            }
        } else {
            listener.onGranted()
        }
    }

    interface PermissionListener {
        fun onGranted()
        fun onShowRationale()
        fun onDenied()
        fun onPermanentlyDenied()
    }
}
