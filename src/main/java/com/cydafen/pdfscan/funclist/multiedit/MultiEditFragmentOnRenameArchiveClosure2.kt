package com.cydafen.pdfscan.funclist.multiedit

import androidx.appcompat.app.AppCompatDialog

object MultiEditFragmentOnRenameArchiveClosure2 : (AppCompatDialog)->Unit {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
