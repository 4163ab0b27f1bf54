package com.cydafen.pdfscan.funclist.pdf

import androidx.appcompat.app.AppCompatDialog

class PDFActivityShowSaveDialogClosure2(private val activity: PDFActivity) : ((AppCompatDialog) -> Unit) {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.finish()
    }
}
