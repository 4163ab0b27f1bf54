package com.cydafen.camera

import androidx.appcompat.app.AppCompatDialog

object CameraFragmentClearMultiShotsDataIfNeedClosure2 : (AppCompatDialog) -> Unit {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
