/*
 * Starts PDF-to-Word conversion on the first shared path through TalroTorUtil without calling
 * intentCallBack, logs the share and closes itself; its target class name is empty.
 */
package com.cydafen.pdfscan.funclist.fileshare

import android.content.Intent
import app.analytics.ExternalFileTracker
import com.cydafen.pdfscan.funclist.talrotor.TalroTorUtil

class Pdf2WordActivity : AcceptFileBaseActivity() {
    override fun getTargetClassName(): String {
        return ""
    }

    override fun openTarget(intent: Intent, pathList: java.util.ArrayList<String>, intentCallBack: (intent: Intent) -> Unit) {
        TalroTorUtil.startPdfToWord(this, pathList[0])
        ExternalFileTracker.trackExternalFileSupport("pdf", pathList.size, "PDF工具")
        finish()
    }
}
