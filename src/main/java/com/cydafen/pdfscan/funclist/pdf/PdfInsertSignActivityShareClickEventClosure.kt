package com.cydafen.pdfscan.funclist.pdf

import android.view.View
import com.cydafen.pdfscan.funclist.common.GCoreWrapper

/** "Share": the signatures placed on the pages go into a new PDF, which is shared. */
class PdfInsertSignActivityShareClickEventClosure(private val activity: PdfInsertSignActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.saveSignedPdf { path ->
            if (path != null) {
                GCoreWrapper.getIns().scanner.shareFile(activity, path, 0)
            }
        }
    }
}
