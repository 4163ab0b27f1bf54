/*
 * Runs one permission request in a short-lived activity with no transition animations. onCreate
 * reads the PermissionInfo list and two flags from the intent. It finishes at once if every
 * permission is already held, and otherwise asks EasyPermissions, with a rationale built from each
 * info's title and description strings when showRationale is set. The results reach
 * onPermissionsGranted or onPermissionsDenied. These finish the activity, hand the outcome to
 * PermissionHolder.pendingCallback and then clear that shared field. When guideSysSetting is on
 * and a denial is permanent, the app settings dialog opens instead, and onActivityResult checks
 * the grants again after the user comes back.
 */
package com.cydafen.commonlib.permissions

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.cydafen.commonlib.R.layout as LayoutIds
import com.cydafen.commonlib.R.string as ResourceIds
import app.common.lib.permission.PermissionHolder
import pub.devrel.easypermissions.EasyPermissions as FileUtil

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity
import pub.devrel.easypermissions.EasyPermissions

import pub.devrel.easypermissions.EasyPermissions.RationaleCallbacks as RationaleListener
import pub.devrel.easypermissions.helper.PermissionHelper as PermissionStateHelper

class PermissionActivity : Activity(), EasyPermissions.PermissionCallbacks, RationaleListener {

    /**
     * Set from the intent in onCreate, and buildPermissionMessage reads it with !!.
     */
    var permissionInfos: List<PermissionInfo>? = null
    var showRationale = false
    var guideSysSetting = false
    /**
     * Follows the order of permissionInfos, and an entry is null when its info has no permission
     * string. Being lateinit, it must be filled in onCreate before any callback reads it.
     */
    lateinit var permissions: Array<String?>

    override fun onRationaleAccepted(requestCode: Int) {
    }

    override fun onRationaleDenied(requestCode: Int) {
        // Declining the rationale just finishes the activity, and pendingCallback is not called.
        closeActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings screen started from onPermissionsDenied returns with this code. The grants
        // are read again because the user may have changed them there.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            closeActivity()
            val perms = permissions.filterNotNull().toMutableList()
            val callback = PermissionHolder.pendingCallback
            // If everything is granted, the full list is reported. Otherwise only the permissions
            // still missing are reported as denied. Request code 1001 is the same one onCreate
            // uses.
            if (FileUtil.hasPermissions(this, *permissions)) {
                callback?.onPermissionsGranted(1001, perms)
            } else {
                callback?.onPermissionsDenied(1001, perms.filter { !FileUtil.hasPermissions(this, it) }.toMutableList())
            }
            PermissionHolder.pendingCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.permission_activity)
        val intent = intent

        permissionInfos = intent.getParcelableArrayListExtra(COMMON_LIB_PERMISSION)
        showRationale = intent.getBooleanExtra(SHOW_RATIONALE, false)
        guideSysSetting = intent.getBooleanExtra(GUIDE_SYS_SETTING, false)
        // Zero when the extra is missing or empty, which gives an empty permissions array.
        val permissionCount = if (permissionInfos.isNullOrEmpty()) 0 else permissionInfos!!.size
        permissions = arrayOfNulls(permissionCount)
        for (i in 0 until permissionCount) {
            permissions[i] = permissionInfos?.get(i)?.permission
        }

        // When all permissions are already held, the activity finishes straight away and no
        // callback runs.
        if (FileUtil.hasPermissions(this, *permissions)) {
            closeActivity()
        } else {
            // An empty message is passed when no rationale was requested.
            val msg = if (showRationale) {
                buildPermissionMessage(permissions.filterNotNull())
            } else ""
            try {
                // The result comes back through onRequestPermissionsResult with code 1001. An
                // exception here is only printed, so the activity stays open.
                FileUtil.requestPermissions(this, msg, 1001, *permissions)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val window = window

        // Make sure the status bar is transparency.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val decorView = window.decorView
        // Clears every system UI visibility flag on the decor view.
        decorView.systemUiVisibility = 0

        // Gets the NO.1. View in the current Activity
        val rootView = window.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT).getChildAt(0)

        // The content frame may have no child, and then getChildAt(0) returns null.
        if (rootView != null) {
            // Both branches turn off fitsSystemWindows and then request a new insets pass, so the
            // content can lie under the translucent status bar.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                ViewCompat.setFitsSystemWindows(rootView, false)
            } else rootView.fitsSystemWindows = false
            ViewCompat.requestApplyInsets(rootView)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            // EasyPermissions sorts the results into granted and denied lists and calls the
            // matching callbacks on this activity.
            FileUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // True only when guidance is on and at least one denied permission can no longer show a
        // rationale. Example: guideSysSetting is true and CAMERA is denied with no rationale left,
        // so the settings dialog opens.
        val goSysSetting =
            if (!guideSysSetting) false
            else {
                val helper = PermissionStateHelper.newInstance(this)
                val permissionForeverDenied =
                    perms.any { !helper.shouldShowRequestPermissionRationale(it) }

                permissionForeverDenied
            }

        if (goSysSetting) {
            val builder = AppSettingsDialog.Builder(this)
            builder.setTitle(getString(ResourceIds.request_permission))
            builder.setRationale(buildPermissionMessage(perms))
            builder.setPositiveButton(getString(ResourceIds.confirm))
            builder.setNegativeButton(getString(ResourceIds.cancel))
            val appSettingsDialog = builder.build()
            // Open the settings dialog from its host and wait for the result.
            val settingsIntent =
                AppSettingsDialogHolderActivity.createShowDialogIntent(this, appSettingsDialog)
            val host: Any = this
            if (host is Activity) {
                // This activity starts the settings dialog for result, so the answer arrives in
                // onActivityResult.
                host.startActivityForResult(settingsIntent, AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE)
            } else if (host is Fragment) {
                host.startActivityForResult(settingsIntent, AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE)
            }
        } else {
            // Finishes first, then reports the denial and clears the shared callback.
            closeActivity()
            val callback = PermissionHolder.pendingCallback
            callback?.onPermissionsDenied(requestCode, perms)
            PermissionHolder.pendingCallback = null
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // A partial grant can arrive here. The activity finishes and reports only when every
        // requested permission is held, and otherwise leaves the outcome to onPermissionsDenied.
        if (FileUtil.hasPermissions(this, *permissions)) {
            closeActivity()
            val callback = PermissionHolder.pendingCallback
            callback?.onPermissionsGranted(requestCode, perms)
            PermissionHolder.pendingCallback = null
        }
    }

    /**
     * Builds one line of the form "title： description" for each permission, found by a lookup in
     * permissionInfos. A permission with no matching info is skipped. Example: two known
     * permissions give two lines, each ending in a newline.
     */
    fun buildPermissionMessage(permissions: List<String>): String {
        val builder = StringBuilder()

        for (permission in permissions) {
            val perm =
                permissionInfos!!.find { permission == it.permission } ?: continue

            builder
                .append(getString(perm.titleRes))
                .append("： ")
                .append(getString(perm.descRes))
                .append("\n")
        }
        return builder.toString()
    }

    fun closeActivity() {
        finish()
        // Passing zero for both animations removes the exit transition.
        overridePendingTransition(0, 0)
    }

    companion object {
        const val COMMON_LIB_PERMISSION = "com/cydafen/commonlib/permissions"
        const val SHOW_RATIONALE = "show_rationale"
        const val GUIDE_SYS_SETTING = "guide_sys_setting"
    }
}
