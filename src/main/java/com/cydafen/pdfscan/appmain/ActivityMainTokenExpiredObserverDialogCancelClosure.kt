/*
 * Dialog action that only dismisses the dialog it receives, with no other effect.
 */
package com.cydafen.pdfscan.appmain

import androidx.appcompat.app.AppCompatDialog

object ActivityMainTokenExpiredObserverDialogCancelClosure : (AppCompatDialog) -> Unit {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
