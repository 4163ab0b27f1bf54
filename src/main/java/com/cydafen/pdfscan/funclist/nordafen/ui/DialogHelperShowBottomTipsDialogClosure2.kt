package com.cydafen.pdfscan.funclist.nordafen.ui

import androidx.appcompat.app.AppCompatDialog

class DialogHelperShowBottomTipsDialogClosure2(val callback: () -> Unit) : Function1<AppCompatDialog, Unit> {

    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
        callback.invoke()
    }
}
