/*
 * Confirm action for a dialog: it dismisses the dialog first, then passes the stored ActivityMain
 * to FileUtil.onTokenExpired.
 */
package com.cydafen.pdfscan.appmain

import androidx.appcompat.app.AppCompatDialog
import lib.common.FileUtil

class ActivityMainTokenExpiredObserverDialogConfirmClosure(private val activity: ActivityMain) :
    (AppCompatDialog) -> Unit {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
        FileUtil.onTokenExpired(activity)
    }
}
