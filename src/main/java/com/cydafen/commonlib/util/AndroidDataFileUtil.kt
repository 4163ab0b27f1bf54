/*
 * Gates work that needs broad external storage access. On Android 11 and later without all-files
 * access, it shows a tip dialog whose confirm button opens the system settings page for that
 * permission. Otherwise it runs the caller's callback at once.
 */
package com.cydafen.commonlib.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.Settings
import com.cydafen.commonlib.R.string as ResourceIds
import com.cydafen.commonlib.ui.dialog.DialogHelper

object AndroidDataFileUtil {

    @JvmStatic
    fun isAndroid11OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    private val storagePath = Environment.getExternalStorageDirectory().path

    @JvmStatic
    fun openAllFilesAccessSettings(context: Context) {
        val intent = Intent().apply {
            action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
        }
        // Starting the activity can fail, for example when no activity handles the action; the
        // exception is only printed.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun checkExternalStorage(context: Context, finish: () -> Unit) {
        // In the dialog branch, finish is never invoked, so granting access in settings does not
        // resume the work by itself.
        if (isAndroid11OrLater() && !Environment.isExternalStorageManager()) {
            DialogHelper.showMessageTipDlg(
                context,
                context.getString(ResourceIds.authorize_storage_tip),
                cancelResId = ResourceIds.common_cancel
            ) { sure ->
                if (sure) {
                    openAllFilesAccessSettings(context)
                }
            }
        } else {
            finish.invoke()
        }
    }
}
