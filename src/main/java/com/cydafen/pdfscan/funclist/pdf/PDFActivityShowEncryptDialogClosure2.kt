package com.cydafen.pdfscan.funclist.pdf

import androidx.appcompat.app.AppCompatDialog

object PDFActivityShowEncryptDialogClosure2 : ((AppCompatDialog) -> Unit) {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
