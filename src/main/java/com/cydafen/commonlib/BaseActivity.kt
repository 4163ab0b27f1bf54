/*
 * Base activity that hides the action bar, styles the status bar on creation, and manages one
 * shared loading dialog. onCreate calls applyImmersiveWindow, which reads the overridable
 * getStatusBarColor and isImmersiveEnabled hooks. Both showLoading overloads reuse a dialog that
 * is already showing and otherwise create a new one in loadingDialog. setLoadingProgress and
 * dismissLoading then act on that same field.
 */
package com.cydafen.commonlib

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.cydafen.commonlib.R
import com.cydafen.commonlib.ui.dialog.LoadingDialog

open class BaseActivity : AppCompatActivity() {

    /**
     * Holds the latest dialog even after dismissal, so isShowing decides reuse.
     */
    var loadingDialog: LoadingDialog? = null

    open fun getStatusBarColor(): Int {
        return resources.getColor(R.color.theme_color_white)
    }

    open fun dismissLoading() {
        // A failure while dismissing is logged, not thrown.
        if(loadingDialog?.isShowing == true) {
            try {
                loadingDialog?.dismiss()
            } catch (e:Throwable) {
                Log.e("BaseActivity", e.message ?: "")
            }
        }
    }

    fun showLoading(@StringRes msgResId: Int, progress:Boolean = false): LoadingDialog? {
        // A visible dialog is returned unchanged, so the new message and progress mode are
        // ignored.
        if(loadingDialog?.isShowing == true) {
            return loadingDialog
        }
        loadingDialog = LoadingDialog(this)
        val msg = getString(msgResId)
        loadingDialog?.setMessage(msg)
        loadingDialog?.showProgress = progress
        loadingDialog?.show()
        return loadingDialog
    }

    fun showLoading(msg: String? = null, progress:Boolean = false): LoadingDialog? {
        if(loadingDialog?.isShowing == true) {
            return loadingDialog
        }
        loadingDialog = LoadingDialog(this)
        loadingDialog?.showProgress = progress
        // A null or empty message skips setMessage.
        if(!msg.isNullOrEmpty()) loadingDialog?.setMessage(msg)
        loadingDialog?.show()
        return loadingDialog
    }

    fun setLoadingProgress(progress: Int) {
        loadingDialog?.updateProgress(progress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.supportActionBar?.hide()
        // A subclass that sets its content after super.onCreate has no content child yet, so the
        // inset step below is skipped.
        applyImmersiveWindow()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    open fun isImmersiveEnabled(): Boolean {
        return true
    }

    open fun applyImmersiveWindow() {
        val color = getStatusBarColor()
        val window = window

        // Enabling system-bar background drawing lets statusBarColor take effect; the color is
        // applied only on API 23 and above.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = color
        }
        // This resets earlier system UI flags, so the light-status-bar flag has to be added after
        // it.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

        val contentView = (window.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup).getChildAt(0)
        if (contentView != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                androidx.core.view.ViewCompat.setFitsSystemWindows(contentView, false)
            } else {
                contentView.fitsSystemWindows = false
            }
            androidx.core.view.ViewCompat.requestApplyInsets(contentView)
        }

        // On API 23 and above, the light-status-bar flag is OR-ed into the current visibility.
        if (isImmersiveEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window?.run{
                    val decorView = this.decorView
                    var vis = decorView.systemUiVisibility
                    vis = vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    decorView.systemUiVisibility = vis
                }
            }
        }
    }
}
