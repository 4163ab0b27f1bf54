package com.cydafen.pdfscan.funclist.pdf

import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.photograph.CameraActivity

/** Signature from paper: photograph it, crop it, and place it on the page. */
class PdfInsertSignActivityShowSignatureDialogItemDataListClosure(private val activity: PdfInsertSignActivity) : () -> Unit {
    override fun invoke() {
        CameraActivity.startTakePicture(activity, Mode.PictureMode.ADD_SIGN) { pictures ->
            PdfSignatureActivity.launch(activity, pictures[0].originalPath) { activity.addSticker(it) }
        }
    }
}
