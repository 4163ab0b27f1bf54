/*
 * Passes the document held in the shared reference and the built pages to the callback. An empty
 * reference throws at the !!, so the reference must be filled first.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import app.pdf.listeners.PdfAdjustPage
import com.artifex.mupdf.fitz.PDFDocument
import java.util.concurrent.atomic.AtomicReference

class PdfInsertSignVMInitDataDoneClosure(
    private val callBack: (PDFDocument, ArrayList<PdfAdjustPage>) -> Unit,
    private val document: AtomicReference<PDFDocument?>
) : (ArrayList<PdfAdjustPage>) -> Unit {
    override fun invoke(pages: ArrayList<PdfAdjustPage>) {
        callBack(
            document.get()!!,
            pages
        )
    }
}
