/*
 * A stateless function object that only dismisses the dialog it is given.
 */
package com.cydafen.pdfscan.funclist.nordafen.ui

import androidx.appcompat.app.AppCompatDialog

object DialogHelperShowWaterMarkDialogCancelClosure : Function1<AppCompatDialog, Unit> {

    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
