/*
 * Dialog callback that only dismisses the dialog and changes nothing else.
 */
package com.cydafen.pdfscan.funclist.pdf

import androidx.appcompat.app.AppCompatDialog

object PDFActivityShowEncryptDialogCancelClosure : ((AppCompatDialog) -> Unit) {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
