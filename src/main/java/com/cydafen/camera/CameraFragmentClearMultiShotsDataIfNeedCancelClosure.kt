/*
 * Closes the dialog without clearing or pausing anything.
 */
package com.cydafen.camera

import androidx.appcompat.app.AppCompatDialog

object CameraFragmentClearMultiShotsDataIfNeedCancelClosure : (AppCompatDialog) -> Unit {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
