/*
 * Lets the user pick a signature image from the album, writes the result as a PNG named by the
 * current millisecond into the temporary cache directory, and then hands that file's path to
 * finish; this runs each time the closure is invoked.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import android.app.Activity
import android.graphics.Bitmap
import app.util.BitmapLoader
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.funclist.pdf.PdfSignatureActivity

class ToolHelperShowSignatureDialogItemDataListAlbumClosure(
    private val activity: Activity,
    private val finish: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        PdfSignatureActivity.pickSignatureFromAlbum(activity) {
            val file = "${DirsDefine.cacheTempDir}/${System.currentTimeMillis()}.png"
            BitmapLoader.saveBitmap(
                it,
                file,
                Bitmap.CompressFormat.PNG
            )
            finish(file)
        }
    }

}
