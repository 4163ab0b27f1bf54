/*
 * Confirms discarding multi-shot data. It dismisses the dialog, pauses the picture taker for the
 * current mode, then runs the caller's continuation.
 */
package com.cydafen.camera

import androidx.appcompat.app.AppCompatDialog

class CameraFragmentClearMultiShotsDataIfNeedClosure(private val fragment: CameraFragment, private val finish: () -> Unit) :
    (AppCompatDialog) -> Unit {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
        val takePictureMgr = fragment.takePictureMgr
        with(takePictureMgr.getTakePic(takePictureMgr.cameraPicMode)) {
            // The pause comes before finish(), so the continuation runs with capture already
            // stopped.
            pause()
        }
        finish()
    }
}
