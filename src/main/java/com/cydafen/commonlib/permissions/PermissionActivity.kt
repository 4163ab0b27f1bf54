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

import app.common.lib.LayoutIds
import app.res2.ResourceIds
import app.common.lib.permission.PermissionHolder
import app.support.util.FileUtil

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity
import pub.devrel.easypermissions.EasyPermissions

import thirdparty.permissions.core.RationaleListener
import thirdparty.permissions.core.helper.PermissionStateHelper

class PermissionActivity : Activity(), EasyPermissions.PermissionCallbacks, RationaleListener {

    var permissionInfos: List<PermissionInfo>? = null
    var showRationale = false
    var guideSysSetting = false
    lateinit var permissions: Array<String?>

    override fun onRationaleAccepted(requestCode: Int) {
    }

    override fun onRationaleDenied(requestCode: Int) {
        closeActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            closeActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.permission_activity)
        val intent = intent

        permissionInfos = intent.getParcelableArrayListExtra(COMMON_LIB_PERMISSION)
        showRationale = intent.getBooleanExtra(SHOW_RATIONALE, false)
        guideSysSetting = intent.getBooleanExtra(GUIDE_SYS_SETTING, false)
        val permissionCount = if (permissionInfos.isNullOrEmpty()) 0 else permissionInfos!!.size
        permissions = arrayOfNulls(permissionCount)
        for (i in 0 until permissionCount) {
            permissions[i] = permissionInfos?.get(i)?.permission
        }

        if (FileUtil.hasPermissions(this, *permissions)) {
            closeActivity()
        } else {
            val msg = if (showRationale) {
                buildPermissionMessage(FileUtil.toList(permissions))
            } else ""
            try {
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
        decorView.systemUiVisibility = 0

        // Gets the NO.1. View in the current Activity
        val rootView = window.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT).getChildAt(0)

        if (rootView != null) {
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
            FileUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun a(requestCode: Int, perms: MutableList<String>) {
        val goSysSetting =
            if (!guideSysSetting) false
            else {
                val helper = PermissionStateHelper.newInstance(this)
                val permissionForeverDenied =
                    perms.any { !helper.shouldShowRationale(it) }

                permissionForeverDenied
            }

        if (goSysSetting) {
            val builder = AppSettingsDialog.Builder(this)
            builder.e = getString(ResourceIds.request_permission)
            builder.d = buildPermissionMessage(perms)
            builder.f = getString(ResourceIds.confirm)
            builder.g = getString(ResourceIds.cancel)
            val appSettingsDialog = builder.build()
            // Open the settings dialog from its host and wait for the result.
            val settingsIntent =
                AppSettingsDialogHolderActivity.createShowDialogIntent(appSettingsDialog.i, appSettingsDialog)
            val host = appSettingsDialog.h
            if (host is Activity) {
                host.startActivityForResult(settingsIntent, appSettingsDialog.f)
            } else if (host is Fragment) {
                host.startActivityForResult(settingsIntent, appSettingsDialog.f)
            }
        } else {
            closeActivity()
            val callback = PermissionHolder.pendingCallback
            callback?.a(requestCode, perms)
            PermissionHolder.pendingCallback = null
        }
    }

    override fun b(requestCode: Int, perms: MutableList<String>) {
        if (FileUtil.hasPermissions(this, *permissions)) {
            closeActivity()
            val callback = PermissionHolder.pendingCallback
            callback?.b(requestCode, perms)
            PermissionHolder.pendingCallback = null
        }
    }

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
        overridePendingTransition(0, 0)
    }

    companion object {
        const val COMMON_LIB_PERMISSION = "com/cydafen/commonlib/permissions"
        const val SHOW_RATIONALE = "show_rationale"
        const val GUIDE_SYS_SETTING = "guide_sys_setting"
    }
}
