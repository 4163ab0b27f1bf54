package com.cydafen.pdfscan.funclist.multiedit

import androidx.appcompat.app.AppCompatDialog

object MultiEditFragmentOnRenameArchiveClosure3 : (AppCompatDialog)->Unit {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
