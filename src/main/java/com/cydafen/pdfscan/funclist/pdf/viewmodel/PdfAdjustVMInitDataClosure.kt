/*
 * Opens the PDF at pdfPath into the view model's document, then builds one page entry per page;
 * buildPages throws if the open left document null.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import app.pdf.listeners.PdfAdjustPage
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils

class PdfAdjustVMInitDataClosure(private val viewModel: PdfAdjustVM, private val pdfPath: String) : () -> ArrayList<PdfAdjustPage> {
    override fun invoke(): ArrayList<PdfAdjustPage> {
        viewModel.document = PdfUtils.openPdf(pdfPath)
        return PdfAdjustVM.buildPages(viewModel)
    }

}
