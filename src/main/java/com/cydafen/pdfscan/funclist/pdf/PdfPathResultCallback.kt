/*
 * Handles the result of rendering a PDF from a list of images. It first closes the loading dialog,
 * then either reports the path when the file exists or renders the same list again with one fewer
 * attempt.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.app.Activity
import app.pdf.dialog.callback.ResultCallback
import app.pdf.doc.DocResult
import lib.app.common.util.file.FileUtil
import app.log.LogUtils
import com.cydafen.commonlib.ui.dialog.LoadingDialog

class PdfPathResultCallback(
    private val dialog: LoadingDialog,
    private val activity: Activity,
    private val list: List<String>,
    private val count: Int,
    private val callback: (Boolean, String) -> Unit
) : ResultCallback<String?> {

    override fun onResult(result: DocResult<String?>) {
        dialog.dismiss()
        val pdfPath = result.data ?: ""
        // Each retry passes count - 1 and false, and the log says the PDF is then stored in the
        // internal directory.
        if (!FileUtil.isFileExists(pdfPath)) {
            LogUtils.info(PDFActivity.TAG, "文件不存在 pdfPath: $pdfPath 重试一次，pdf存储到内部目录")
            // Retry with one attempt less
            PDFActivity.renderPreviews(activity, list, false, count - 1, callback)
        } else {
            // When the file exists, the result's own success flag is passed on with the path.
            callback(result.isSucc, pdfPath)
        }
    }
}
