/*
 * Closes the VM's dialog, then unpacks the document and page list from the pair into the callback.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import app.pdf.listeners.PdfAdjustPage
import com.artifex.mupdf.fitz.PDFDocument

class PdfPrecinctVMInitDataDoneClosure(
    private val vm: PdfPrecinctVM,
    private val callBack: (PDFDocument, ArrayList<PdfAdjustPage>) -> Unit
) : (Pair<PDFDocument, ArrayList<PdfAdjustPage>>) -> Unit {
    override fun invoke(result: Pair<PDFDocument, ArrayList<PdfAdjustPage>>) {
        vm.dismissDialog()
        callBack(result.first, result.second)
    }
}
