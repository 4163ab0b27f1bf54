/*
 * Handles the outcome of producing a PDF: failure shows a load-error toast, and success opens the
 * path in PDFActivity with the flag true.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.app.Activity
import app.res2.ToastUtil
import com.cydafen.pdfscan.R

class PDFActivityCompanionOpenDocumentClosure(
    private val activity: Activity
) : (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, pdfPath: String) {
        if (!success) {
            ToastUtil.show(R.string.pdf_doc_load_error)

        } else {
            try {
                PDFActivity.openDocuments(activity, pdfPath, true)
            } catch (e: Exception) {
                // An exception from opening is only printed, so the user sees no message.
                e.printStackTrace()
            }
        }
    }
}
