/*
 * Dialog action that shares a short promotional text. It builds the text, opens the system share
 * chooser with a plain-text SEND intent, then dismisses the dialog and logs the click.
 */
package com.cydafen.pdfscan.funclist.homedlgmgr

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDialog
import app.analytics.CommonClickTracker
import com.cydafen.pdfscan.R.string as StringResources
import com.cydafen.pdfscan.R

internal class PelreVoMgrCompanionShowShareBackDlgClosure(private val activity: Activity) :
        (AppCompatDialog) -> Unit {
    override fun invoke(dialog: AppCompatDialog) {
        // For example, an app name "Scan" and a slogan "Fast" produce "Scan: Fast".
        val shareText = "${activity.getString(R.string.app_name)}: ${activity.getString(R.string.slogan)}"
        // share the text through the system chooser
        val context: Context = activity
        val intent = Intent("android.intent.action.SEND")
        intent.type = "text/plain"
        intent.putExtra("android.intent.extra.TEXT", shareText)
        // createChooser shows the picker each time, titled with share_to. Starting from an
        // activity context needs no new-task flag.
        context.startActivity(Intent.createChooser(intent, context.getString(StringResources.share_to)))

        dialog.dismiss()
        CommonClickTracker.trackCommonClick("引导退出前分享对话框", "支持一下")
    }
}
