/*
 * Unpacks the init result and passes the document and page list to the callback; both are null
 * when the file could not be opened.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import app.pdf.listeners.PdfAdjustPage
import com.artifex.mupdf.fitz.PDFDocument

class PdfExtractVMInitDataDoneClosure(
    private val callBack: (pdfDoc: PDFDocument?, pdfPages: ArrayList<PdfAdjustPage>?) -> Unit
) : (Pair<PDFDocument?, ArrayList<PdfAdjustPage>?>) -> Unit {
    override fun invoke(pair: Pair<PDFDocument?, ArrayList<PdfAdjustPage>?>) {
        callBack.invoke(pair.first, pair.second)
    }
}
