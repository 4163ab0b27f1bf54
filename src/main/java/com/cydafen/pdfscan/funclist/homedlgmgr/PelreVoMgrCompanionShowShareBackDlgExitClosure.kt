/*
 * Dialog action that dismisses the prompt, finishes the hosting activity and logs the click.
 * finish() only requests the close, so the tracking call after it still runs.
 */
package com.cydafen.pdfscan.funclist.homedlgmgr

import android.app.Activity
import androidx.appcompat.app.AppCompatDialog
import app.analytics.CommonClickTracker

internal class PelreVoMgrCompanionShowShareBackDlgExitClosure(private val activity: Activity) : (AppCompatDialog) -> Unit {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.finish()
        CommonClickTracker.trackCommonClick("引导退出前分享对话框", "退出")
    }
}
