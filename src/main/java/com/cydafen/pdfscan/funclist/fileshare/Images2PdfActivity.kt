/*
 * Converts shared images into one PDF and opens it in PDFActivity through ActivityMain. A loading
 * dialog covers the conversion. The result callback hides that dialog, then either shows a failure
 * toast and finishes, or sets the PDF's file URI as the intent data and invokes the base-class
 * callback.
 */
package com.cydafen.pdfscan.funclist.fileshare

import android.content.Intent
import android.net.Uri
import app.res2.ToastUtil
import app.pdf.dialog.callback.ResultCallback
import app.pdf.doc.DocResult
import app.analytics.ExternalFileTracker
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.pdf.PDFActivity
import com.cydafen.pdfscan.funclist.pdf.core.PdfClient
import java.io.File

class Images2PdfActivity : AcceptFileBaseActivity() {

    override fun openTarget(
        intent: Intent, pathList: ArrayList<String>,
        intentCallBack: (intent: Intent) -> Unit
    ) {
        // 准备好了，转换为pdf
        val msg = getString(R.string.common_processing)
        showLoading(msg)
        PdfClient().convertImageToPdf(
            pathList,
            DirsDefine.buildPdfPath(DirsDefine.PDFType.Convert, true),
            object : ResultCallback<String?> {
                override fun onResult(result: DocResult<String?>) {
                    try {
                        hideLoading()
                        if (!result.isSucc) {
                            ToastUtil.show(R.string.failed)
                            finish()
                            return
                        }
                        // result.data is used as the output file path, and a file URI is built
                        // from it.
                        intent.data = Uri.fromFile(File(result.data))
                        intentCallBack.invoke(intent)
                    } catch (e: Exception) {

                    }
                }
            },
            context = this
        )

        // Tracking runs once convertImageToPdf returns rather than from the result callback, so it
        // is recorded whether or not the conversion succeeds.
        ExternalFileTracker.trackExternalFileSupport("pic", pathList.size, "生成PDF")
    }

    override fun getTargetClassName(): String {
        return PDFActivity::class.java.name
    }
}
