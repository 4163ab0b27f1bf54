/*
 * Sends the first shared PDF path to PdfToolActivity under the pdf_Path extra, hands the intent
 * back through intentCallBack and logs the share count; other paths are ignored.
 */
package com.cydafen.pdfscan.funclist.fileshare

import android.content.Intent
import app.analytics.ExternalFileTracker
import com.cydafen.pdfscan.funclist.pdf.PdfToolActivity

class PdfToolBoxActivity : AcceptFileBaseActivity() {
    override fun getTargetClassName(): String {
        return PdfToolActivity::class.java.name
    }

    override fun openTarget(intent: Intent, pathList: java.util.ArrayList<String>, intentCallBack: (intent: Intent) -> Unit) {
        intent.putExtra("pdf_Path", pathList[0])
        intentCallBack(intent)
        ExternalFileTracker.trackExternalFileSupport("pdf", pathList.size, "PDF工具")
    }
}
