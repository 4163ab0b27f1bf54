package com.cydafen.pdfscan.appmain

import androidx.appcompat.app.AppCompatDialog

object ActivityMainTokenExpiredObserverDialogClosure1x2 : (AppCompatDialog) -> Unit {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
