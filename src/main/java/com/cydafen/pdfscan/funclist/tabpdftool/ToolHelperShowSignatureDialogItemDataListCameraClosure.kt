/*
 * Takes a photo in signature mode and opens the signature screen on the captured picture. It then
 * saves the bitmap that screen returns as a PNG in the temporary cache directory and reports the
 * file's path through finish.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import android.app.Activity
import android.graphics.Bitmap
import app.util.BitmapLoader
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.pdf.PdfSignatureActivity
import com.cydafen.pdfscan.funclist.photograph.CameraActivity

class ToolHelperShowSignatureDialogItemDataListCameraClosure(
    private val activity: Activity,
    private val finish: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Only the first returned picture is used; ret[0] assumes the camera result holds at least
        // one entry.
        CameraActivity.startTakePicture(activity, Mode.PictureMode.ADD_SIGN) { ret ->
            PdfSignatureActivity.launch(activity, ret[0].originalPath) {
                val file = "${DirsDefine.cacheTempDir}/${System.currentTimeMillis()}.png"
                BitmapLoader.saveBitmap(
                    it,
                    file,
                    Bitmap.CompressFormat.PNG
                )
                finish(
                    file
                )
            }
        }
    }

}
