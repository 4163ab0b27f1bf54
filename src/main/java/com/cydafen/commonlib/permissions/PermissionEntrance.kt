/*
 * Gives Activity code its ways to ask for runtime permissions. checkStoragePermission and
 * requestCameraPermission go through PermissionHolder.requester, whose listener runs success,
 * shows a bottom sheet that leads to the app settings page, or falls back to requestPermissions.
 * requestPermissions keeps only the permissions not yet granted and looks up each one's
 * PermissionInfo in the registry. It then stores a callback in PermissionHolder.pendingCallback
 * and starts PermissionActivity, which later calls that callback and clears it. The callback sits
 * in one shared field, so a second request started before the first ends replaces the first
 * callback.
 */
package com.cydafen.commonlib.permissions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.core.content.ContextCompat

import com.cydafen.commonlib.R.string as ResourceIds
import app.common.lib.permission.PermissionHolder
import app.common.lib.permission.PermissionHolder.PermissionListener
import app.permission.Permissions as PermissionRegistry
import app.ui.bottomsheet.BottomDialogBuilder
import app.util.AppInfo

import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.util.AndroidDataFileUtil

object PermissionEntrance {

    fun checkStoragePermission(
        activity: Activity,
        failed: (() -> Unit)? = null,
        success: () -> Unit
    ) {
        // The failed lambda is not passed to checkExternalStorage. It only reaches
        // requestPermissions.
        AndroidDataFileUtil.checkExternalStorage(
            activity,
            {
                val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                PermissionHolder.requester.request(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    object : PermissionListener {
                        // The rationale and retry paths both go through PermissionActivity with
                        // the same success and failed callbacks.
                        override fun onShowRationale() {
                            requestPermissions(activity, permissions, success, failed)
                        }

                        override fun onGranted() {
                            success()
                        }

                        // A denial here shows the settings bottom sheet and does not call failed.
                        override fun onDenied() {
                            remindPermissionNotGranted(
                                activity,
                                ResourceIds.common_permission_storage_title,
                                ResourceIds.common_msg_no_storage_permission,
                            )
                        }

                        override fun onRetry() {
                            requestPermissions(activity, permissions, success, failed)
                        }

                    })

            })
    }

    fun requestPermissions(
        activity: Activity,
        permissions: Array<String>,
        success: () -> Unit,
        failed: (() -> Unit)? = null,
    ) {
        // b is BasePermissionCallback's grant hook and a is its denial hook, so success and failed
        // are wired to them.
        val callback = object : BasePermissionCallback() {
            override fun b(requestCode: Int, perms: MutableList<String>) {
                success()
            }

            override fun a(requestCode: Int, perms: MutableList<String>) {
                failed?.invoke()
            }
        }

        // Only permissions not yet granted are passed on. AppInfo.appContext must already be set,
        // or the !! throws. Example: with CAMERA granted and WRITE_EXTERNAL_STORAGE not granted,
        // only WRITE_EXTERNAL_STORAGE remains.
        val deniedPermissions = permissions.filter {
            ContextCompat.checkSelfPermission(AppInfo.appContext!!, it) != PackageManager.PERMISSION_GRANTED
        }

        // Every requested permission must be registered, otherwise the request fails.
        val deniedPermissionInfos = ArrayList<PermissionInfo>()
        for (s in deniedPermissions) {
            // Throws RuntimeException when a denied permission has no entry in the registry,
            // before any callback is stored or activity is started.
            val info = PermissionRegistry.permissions.find { it.permission == s }
                ?: throw RuntimeException(s + "is't add to sPermissionInfos")
            deniedPermissionInfos.add(info)
        }

        // Must be set before the activity starts, because PermissionActivity reads it when a
        // result arrives. It overwrites any earlier pending callback.
        PermissionHolder.pendingCallback = callback
        val intent = Intent(activity, PermissionActivity::class.java)
        intent.putParcelableArrayListExtra(
            PermissionActivity.COMMON_LIB_PERMISSION,
            deniedPermissionInfos
        )
        // This flow always shows the rationale text and never uses the settings dialog, so a
        // permanent denial calls failed at once.
        intent.putExtra(PermissionActivity.SHOW_RATIONALE, true)
        intent.putExtra(PermissionActivity.GUIDE_SYS_SETTING, false)
        activity.startActivity(intent)
        // Zero for both animations makes the helper activity appear with no transition.
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Same flow as the storage request but with no failed callback, so a denial reported through
     * PermissionActivity has no effect here.
     */
    fun requestCameraPermission(activity: Activity, success: () -> Unit) {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        PermissionHolder.requester.request(
            activity,
            Manifest.permission.CAMERA,
            object : PermissionListener {
                override fun onShowRationale() {
                    requestPermissions(activity, permissions, success)
                }

                override fun onGranted() {
                    success()
                }

                override fun onDenied() {
                    remindPermissionNotGranted(
                        activity,
                        ResourceIds.common_permission_camera_title,
                        ResourceIds.common_no_camera_permission,
                    )
                }

                override fun onRetry() {
                    requestPermissions(activity, permissions, success)
                }

            })
    }

    /**
     * Shows a bottom sheet with the given title and message and two actions: one opens the app
     * settings page and the other just dismisses the sheet.
     */
    fun remindPermissionNotGranted(activity: Activity, titleRes: Int, descRes: Int) {
        val builder = BottomDialogBuilder(activity)
        builder.setTitle(builder.context.resources.getString(titleRes))
        val desc = activity.resources.getString(descRes)
        builder.setMessage(desc)
        builder.addAction(
            activity.resources.getString(ResourceIds.common_permission_open),
            ActionType.POSITIVE
        ) { dialog ->
            dialog.dismiss()
            // Opens this app's details page in the system settings.
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", activity.packageName, null)
                addCategory("android.intent.category.DEFAULT")
                // NEW_TASK runs settings in its own task. NO_HISTORY and EXCLUDE_FROM_RECENTS keep
                // it out of the back stack and the recents list.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            }
            activity.startActivity(intent)
        }
        builder.addAction(
            activity.resources.getString(ResourceIds.common_cancel),
            ActionType.NEGATIVE
        ) { dialog ->
            dialog.dismiss()
        }
        builder.build().show()
    }

}
