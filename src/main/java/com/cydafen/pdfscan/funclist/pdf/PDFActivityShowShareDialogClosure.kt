/*
 * Share callback that passes the received path string, the activity and a fixed 0 to the scanner's
 * shareFile.
 */
package com.cydafen.pdfscan.funclist.pdf

import com.cydafen.pdfscan.funclist.common.GCoreWrapper

class PDFActivityShowShareDialogClosure(private val activity: PDFActivity) : ((String) -> Unit) {
    override fun invoke(it: String) {
        GCoreWrapper.getIns()
            .scanner
            .shareFile(activity, it, 0)
    }
}
