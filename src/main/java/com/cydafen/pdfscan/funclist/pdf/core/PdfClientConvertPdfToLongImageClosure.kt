/*
 * Runs the PDF-to-long-image conversion for the selected pages as a function object. It writes its
 * results into AtomicReference holders owned by the caller, then posts one DocResult to listenerOn
 * on the main thread.
 */
package com.cydafen.pdfscan.funclist.pdf.core

import app.util.AppInfo as AppUtil
import app.util.ThreadUtils
import app.pdf.dialog.callback.ResultCallback
import app.pdf.doc.DocResult
import com.cydafen.pdfscan.R
import java.util.concurrent.atomic.AtomicReference

class PdfClientConvertPdfToLongImageClosure(
    private val outPdfPath: AtomicReference<String?>,
    private val pdfPath: String,
    private val selectedIndexes: List<Int>,
    private val isSuccess: AtomicReference<Boolean?>,
    private val error: AtomicReference<String?>,
    private val errCode: AtomicReference<Int?>,
    private val listenerOn: ResultCallback<String>
) : () -> Unit {

    /**
     * Success means PdfUtils returned a non-empty path. error and errCode are written only on
     * exception, so the caller must set them to non-null values beforehand, because the result
     * casts each holder to a non-null type.
     */
    override fun invoke() {
        try {
            outPdfPath.set(PdfUtils.pdfToLongPic(pdfPath, selectedIndexes))
            isSuccess.set((outPdfPath.get() as String).length > 0)
        } catch (e: Exception) {
            error.set(AppUtil.getContext().getString(R.string.doc_convert_fail))
            isSuccess.set(false)
            errCode.set(-1)
        }

        ThreadUtils.runOnMainThread {
            listenerOn.onResult(
                DocResult(
                    isSuccess.get() as Boolean,
                    outPdfPath.get() as String,
                    error.get() as String,
                    errCode.get() as Int
                )
            )
        }
    }
}
