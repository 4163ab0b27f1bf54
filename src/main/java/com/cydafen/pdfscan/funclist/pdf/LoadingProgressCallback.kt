/*
 * Forwards document progress to a loading dialog: a range change shows the raw progress value with
 * max ignored, while a position change always sets progress to 1.
 */
package com.cydafen.pdfscan.funclist.pdf

import app.pdf.dialog.callback.SeekCallback
import com.cydafen.commonlib.ui.dialog.LoadingDialog

class LoadingProgressCallback(private val dialog: LoadingDialog) : SeekCallback {

    override fun onRangeChanged(progress: Int, max: Int) {
        dialog.updateProgress(progress)
    }

    override fun onPositionChanged(position: Int) {
        dialog.updateProgress(1)
    }
}
