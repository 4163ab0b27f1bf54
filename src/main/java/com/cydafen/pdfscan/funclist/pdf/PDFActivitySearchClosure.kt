/*
 * Receives a search result index, where -1 means no match; a match makes the PDF view jump there,
 * and otherwise a no-result toast appears.
 */
package com.cydafen.pdfscan.funclist.pdf

import app.res2.ToastUtil
import app.log.LogUtils
import com.cydafen.pdfscan.R

class PDFActivitySearchClosure(private val activity: PDFActivity) : (Int) -> Unit {

    override fun invoke(it: Int) {
        LogUtils.debug(PDFActivity.TAG, "search result it = $it")
        if (it != -1) {
            activity.viewBinding.pdfView.jumpTo(it)
        } else {
            ToastUtil.show(R.string.no_serach_result)
        }
    }
}
