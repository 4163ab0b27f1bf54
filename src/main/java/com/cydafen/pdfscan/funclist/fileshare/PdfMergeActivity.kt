/*
 * Merges every shared PDF into one file and passes the result on toward PDFActivity. openTarget
 * first runs a VIP check; if it passes while the activity is alive, it shows a loading dialog,
 * starts PdfClient.pdfMerge and logs the share. On failure it toasts and finishes; on success the
 * merged file's URI becomes the intent's data before intentCallBack receives it.
 */
package com.cydafen.pdfscan.funclist.fileshare

import android.content.Intent
import android.net.Uri
import app.analytics.ExternalFileTracker
import app.pdf.dialog.callback.ResultCallback
import app.pdf.doc.DocResult
import app.res2.ToastUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.pdf.PDFActivity
import com.cydafen.pdfscan.funclist.pdf.core.PdfClient
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import java.io.File

class PdfMergeActivity : AcceptFileBaseActivity() {
    override fun getTargetClassName(): String {
        return PDFActivity::class.java.name
    }

    override fun openTarget(intent: Intent, pathList: ArrayList<String>, intentCallBack: (intent: Intent) -> Unit) {
        VipPermission.checkVipPermission(this, VipPermission.VipKey.PDF_OTHER_TOOL) {
            _, isVip ->
            if (isVip && !isFinishing && !isDestroyed) {
                showLoading(getString(R.string.common_processing))
                PdfClient().pdfMerge(pathList, object: ResultCallback<String?> {
                    override fun onResult(result: DocResult<String?>) {
                        hideLoading()
                        if (!result.isSucc) {
                            ToastUtil.show(R.string.failed)
                            finish()
                            return
                        }
                        // A successful result with null data stops here, with loading hidden and
                        // the activity left open.
                        val path = result.data ?: return
                        intent.run {
                            data = Uri.fromFile(File(path))
                            intentCallBack(this)
                        }
                    }

                })
                ExternalFileTracker.trackExternalFileSupport("pdf", pathList.size, "PDF合并")
            }
        }

    }
}
