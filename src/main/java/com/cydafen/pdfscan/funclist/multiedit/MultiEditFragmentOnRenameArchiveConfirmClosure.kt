/*
 * Closes the dialog it receives, the same as the cancel closure.
 */
package com.cydafen.pdfscan.funclist.multiedit

import androidx.appcompat.app.AppCompatDialog

object MultiEditFragmentOnRenameArchiveConfirmClosure : (AppCompatDialog)->Unit {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
