/*
 * Wraps PdfPrecinctFragment as a two-argument function that forwards a document and its pages to
 * setupAdapter.
 */
package com.cydafen.pdfscan.funclist.pdf

import app.pdf.listeners.PdfAdjustPage
import com.artifex.mupdf.fitz.PDFDocument

class PdfPrecinctFragmentInitDataClosure(
    private val fragment: PdfPrecinctFragment,
) : (PDFDocument, List<PdfAdjustPage>) -> Unit {

    override fun invoke(document: PDFDocument, pages: List<PdfAdjustPage>) {
        fragment.setupAdapter(document, pages)
    }
}
