/*
 * Reports a failed init as a null document and a null page list, the same shape as an unopenable
 * file.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import app.pdf.listeners.PdfAdjustPage
import com.artifex.mupdf.fitz.PDFDocument

class PdfExtractVMInitDataErrorClosure(
    private val callBack: (pdfDoc: PDFDocument?, pdfPages: ArrayList<PdfAdjustPage>?) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        callBack.invoke(null, null)
    }
}
