/*
 * Merges the given PDF files with PdfUtils and returns the path string it produces.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils

class PdfViewModelPdfMergeClosure(private val pdfPaths: List<String>) : () -> String {
    override fun invoke(): String {
        return PdfUtils.mergePdfs(pdfPaths)
    }
}
