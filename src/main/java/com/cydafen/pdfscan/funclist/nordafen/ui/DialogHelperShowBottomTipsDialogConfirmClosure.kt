/*
 * Dismisses the dialog first and then runs the stored callback, so the callback always runs with
 * the dialog closed.
 */
package com.cydafen.pdfscan.funclist.nordafen.ui

import androidx.appcompat.app.AppCompatDialog

class DialogHelperShowBottomTipsDialogConfirmClosure(val callback: () -> Unit) : Function1<AppCompatDialog, Unit> {

    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
        callback.invoke()
    }
}
