/*
 * Lists the runtime permissions the app uses, each paired with string resource ids for a title and
 * an explanation message.
 */
package app.permission

import android.Manifest
import com.cydafen.pdfscan.R.string as ResourceIds
import com.cydafen.commonlib.permissions.PermissionInfo

object Permissions {
    val permissions = arrayOf(
        PermissionInfo(Manifest.permission.READ_PHONE_STATE, 0, 0),
        PermissionInfo(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ResourceIds.common_permission_storage_title,
            ResourceIds.common_msg_no_storage_permission
        ),
        PermissionInfo(
            Manifest.permission.CAMERA,
            ResourceIds.common_permission_camera_title,
            ResourceIds.common_no_camera_permission
        )
    )
}
