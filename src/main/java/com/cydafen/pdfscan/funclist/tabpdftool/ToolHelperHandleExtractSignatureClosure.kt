/*
 * Extracts a signature from a picked picture. It opens PdfSignatureActivity on the first picture's
 * original path. When that screen returns a bitmap, the bitmap is saved as a PNG in the temp cache
 * directory and archived as EXTRACT_SIGNATURE under archiveId. A successful archive opens
 * MultiEditActivity, and finish runs on both the result and failure paths.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import android.graphics.Bitmap
import app.util.BitmapLoader
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.imgprocess.dispose.ImgDisposeUtil
import com.cydafen.pdfscan.funclist.multiedit.MultiEditActivity
import com.cydafen.pdfscan.funclist.pdf.PdfSignatureActivity
import com.cydafen.pdfscan.funclist.photograph.PictureBean

class ToolHelperHandleExtractSignatureClosure(val activity: BaseActivity, val archiveId: String, val finish: (() -> Unit)?) : (ArrayList<PictureBean>) -> Unit {
    override fun invoke(it: ArrayList<PictureBean>) {
        // Only the first picture is used, so the list must not be empty.
        PdfSignatureActivity.launch(activity, it[0].originalPath) {
            runAsync({
                // Naming the file by the current millisecond keeps successive extractions from
                // overwriting each other, unless two happen in the same millisecond.
                val p = "${DirsDefine.cacheTempDir}/${System.currentTimeMillis()}.png"
                BitmapLoader.saveBitmap(it, p, Bitmap.CompressFormat.PNG)
                ImgDisposeUtil.archivePaths(FileType.EXTRACT_SIGNATURE, archiveId, arrayListOf(p))
            }, {
                it?.response?.let {
                    MultiEditActivity.start(activity, it)
                }
                // finish runs after MultiEditActivity is started and also from the third lambda,
                // so the caller hears back on either outcome.
                finish?.invoke()
            }, {
                finish?.invoke()
            })
        }
    }
}
