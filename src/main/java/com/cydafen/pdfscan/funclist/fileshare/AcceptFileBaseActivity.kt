/*
 * Receives files shared through SEND, SEND_MULTIPLE or VIEW intents, resolves their URIs to
 * existing local paths and forwards them to ActivityMain, naming the screen each subclass chooses.
 * onCreate sets up a translucent status bar and then runs a storage permission check, whose second
 * callback starts handleIncomingIntent. That method collects the paths, screens out some
 * Android/data paths, builds the intent and calls openTarget. The callback passed to openTarget
 * starts ActivityMain and finishes this activity.
 */
package com.cydafen.pdfscan.funclist.fileshare

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import app.util.AppInfo
import app.util.UriUtils
import app.watermark.UriPathResolver
import app.log.LogUtils as LogUtil
import lib.app.common.util.file.FileUtil as FileUtils
import com.cydafen.commonlib.DirsDefine
import com.cydafen.commonlib.permissions.PermissionEntrance
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.commonlib.ui.dialog.DialogHelper
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.commonlib.util.AndroidDataFileUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.appmain.ActivityMain

/**
 * 外部分享过来的图片
 */
abstract class AcceptFileBaseActivity : Activity() {

    private var loadingDialog: CommonDialog? = null

    /**
     * Must put the paths into the intent in the form the target expects and then invoke
     * intentCallBack, which starts ActivityMain and finishes this activity.
     */
    abstract fun openTarget(
        intent: Intent, pathList: ArrayList<String>,
        intentCallBack: (intent: Intent) -> Unit
    )

    /**
     * Fully qualified class name placed in the "target_activity" extra for ActivityMain.
     */
    abstract fun getTargetClassName(): String

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        val window = window
        // 透明状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 设置状态栏字体的颜色
        val decorView = window.decorView
        decorView.systemUiVisibility = 0

        // Turns off fitsSystemWindows on the content frame's first child, if there is one, and
        // requests insets again so the child can draw under the translucent status bar.
        val contentView: ViewGroup = window.findViewById(android.R.id.content)
        val mContentView: View? = contentView.getChildAt(0)
        mContentView?.let {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                ViewCompat.setFitsSystemWindows(it, false)
            } else {
                it.fitsSystemWindows = false
            }
            ViewCompat.requestApplyInsets(it)
        }


        // The first callback finishes the activity; only the second one reads the incoming intent.
        PermissionEntrance.checkStoragePermission(
            this,
            {
                finish()
            },
            {
                handleIncomingIntent(this@AcceptFileBaseActivity)
            }
        )

    }


    companion object {
        fun handleIncomingIntent(activity: AcceptFileBaseActivity) {
            val action = activity.intent.action
            // Unresolvable URIs are dropped silently, so pathList holds only paths that
            // resolveFilePath confirmed exist.
            val pathList = ArrayList<String>()
            if (Intent.ACTION_SEND == action) {
                // 处理单个图片分享
                val imageUri = activity.intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) ?: return
                val imagePath: String? = activity.resolveFilePath(imageUri)
                if (imagePath != null) {
                    pathList.add(imagePath)
                }
            } else if (Intent.ACTION_SEND_MULTIPLE == action) {
                // 处理多个图片分享
                val imageUris = activity.intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                imageUris?.forEach { uri ->
                    val imagePath: String? = activity.resolveFilePath(uri)
                    if (imagePath != null) {
                        pathList.add(imagePath)
                    }
                }
            } else if (Intent.ACTION_VIEW == action) {
                // 处理单个图片分享
                val imageUri = activity.intent.data
                val imagePath: String? = imageUri?.let { activity.resolveFilePath(it) }
                if (imagePath != null) {
                    pathList.add(imagePath)
                }
            }
            LogUtil.debug("AcceptFileBaseActivity", "navigationToMain pathList: $pathList")
            // Nothing usable was shared, so the activity closes without opening any screen.
            if (pathList.isEmpty()) {
                activity.finish()
                return
            }
            // Android/data 下只允许本应用自己的目录
            val isSupport =
                !(AndroidDataFileUtil.isAndroid11OrLater() && pathList.any { it.startsWith(DirsDefine.androidDataDir) && !it.replace(DirsDefine.androidDataDir, "").startsWith(AppInfo.getPackageName()) })

            // isSupport is false only on Android 11 or later, when some path starts with
            // DirsDefine.androidDataDir and the part left after removing that dir does not begin
            // with this app's package name. A path made of that dir, then the package name, then a
            // file name is still allowed.
            if (isSupport) {
                // "file_from" is fixed at 2 here; each subclass adds its own path extras in
                // openTarget.
                val intent = Intent(activity, ActivityMain::class.java).apply {
                    putExtra(
                        "target_activity",
                        activity.getTargetClassName()
                    )
                    putExtra("file_from", 2)
                }

                activity.openTarget(intent = intent, pathList = pathList) {
                    activity.startActivity(intent)
                    activity.finish()
                }
            } else {
                // Unsupported paths are reported in a dialog, and confirming it closes the
                // activity.
                DialogHelper.showMessageTipDlg(
                    context = activity,
                    message = activity.getString(R.string.androiddata_dir_permission_tip),
                    confirmResId = R.string.ok,
                    result = {
                        activity.finish()
                    }
                )
            }
        }
    }

    /**
     * Returns at once while a dialog is already showing, so repeated calls do not stack dialogs.
     */
    fun showLoading(msg: String) {
        if (loadingDialog?.isShowing == true) return
        loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    fun hideLoading() {
        if (isFinishing || isDestroyed) {
            return
        }
        if (loadingDialog?.isShowing == true) {
            (loadingDialog as? Dialog)?.dismiss()
        }
    }

    /**
     * Tries UriUtils.getPath first and falls back to UriPathResolver when that yields null.
     * Returns the path only when it is non-empty and FileUtils reports that the file exists;
     * otherwise returns null.
     */
    fun resolveFilePath(data: Uri): String? {
        var path = UriUtils.getPath(this, data)
        if (path == null) {
            //content://media/external_primary/downloads/3061
            path = UriPathResolver.getPathFromUri(this, data)
        }
        if (path.isNullOrEmpty()) {
            return null
        }
        if (FileUtils.isFileExists(path)) {
            return path
        }
        return null
    }
}
