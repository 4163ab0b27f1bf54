/*
 * After the initial load, gives the caller's callback the opened document, which must be non-null,
 * and the built page list.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import app.pdf.listeners.PdfAdjustPage
import com.artifex.mupdf.fitz.PDFDocument

class PdfAdjustVMInitDataDoneClosure(private val viewModel: PdfAdjustVM, private val callBack: (PDFDocument, ArrayList<PdfAdjustPage>) -> Unit) : (ArrayList<PdfAdjustPage>) -> Unit {
    override fun invoke(it: ArrayList<PdfAdjustPage>) {
        callBack.invoke(viewModel.document!!, it)
    }

}
