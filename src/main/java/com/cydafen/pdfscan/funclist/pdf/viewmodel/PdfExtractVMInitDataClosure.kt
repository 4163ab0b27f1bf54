/*
 * Opens the PDF and creates one PdfAdjustPage per page. It returns the document together with that
 * list, or two nulls if the file cannot be opened.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import app.pdf.listeners.PdfAdjustPage
import com.artifex.mupdf.fitz.PDFDocument
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils

class PdfExtractVMInitDataClosure(private val vm: PdfExtractVM, private val pdfPath: String): () -> Pair<PDFDocument?, ArrayList<PdfAdjustPage>?> {
    override fun invoke(): Pair<PDFDocument?, ArrayList<PdfAdjustPage>?> {
        val pdfDoc = PdfUtils.openPdf(pdfPath)
        if (pdfDoc != null) {
            val pdfAdjustPages = ArrayList<PdfAdjustPage>()
            val pagesCount = pdfDoc.countPages()
            for (i in 0 until pagesCount) {
                // The uri is built from vm.pdfPath and vm.createTime plus the page index, so page
                // 2 ends in "&page=2".
                val uri = vm.pdfPath + "?id=" + vm.createTime + "&page=" + i
                val p = PdfAdjustPage(uri, i)
                // The first page starts selected and is also added to vm.selectedPages.
                if (i == 0) {
                    p.isSelected = true
                    vm.selectedPages.add(p)
                }
                pdfAdjustPages.add(p)
            }
            return Pair(pdfDoc, pdfAdjustPages)
        } else {
            return Pair(null, null)
        }
    }

}
