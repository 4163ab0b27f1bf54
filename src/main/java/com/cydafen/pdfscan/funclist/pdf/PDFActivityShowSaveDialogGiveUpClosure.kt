/*
 * Give-up callback for the save dialog that closes it and finishes the activity without saving.
 */
package com.cydafen.pdfscan.funclist.pdf

import androidx.appcompat.app.AppCompatDialog

class PDFActivityShowSaveDialogGiveUpClosure(private val activity: PDFActivity) : ((AppCompatDialog) -> Unit) {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.finish()
    }
}
