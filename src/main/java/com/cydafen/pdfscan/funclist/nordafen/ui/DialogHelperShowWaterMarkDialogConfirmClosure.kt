/*
 * Dismisses the dialog it receives and nothing more, the same as the cancel handler.
 */
package com.cydafen.pdfscan.funclist.nordafen.ui

import androidx.appcompat.app.AppCompatDialog

object DialogHelperShowWaterMarkDialogConfirmClosure : Function1<AppCompatDialog, Unit> {

    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
