/*
 * Hands the caller's callback the document held in vm.pdfDocument, as
 * PdfWatermarkVMInitDataClosure set it, together with the page list it returned.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import pdf.outline.PDFPage as PdfPage
import com.artifex.mupdf.fitz.PDFDocument

//获取pdf页面列表回调
class PdfWatermarkVMInitDataDoneClosure(
    private val vm: PdfWatermarkVM,
    private val callBack: (PDFDocument?, ArrayList<PdfPage>) -> Unit) : (ArrayList<PdfPage>) -> Unit {

    override fun invoke(pageList: ArrayList<PdfPage>) {
        callBack(vm.pdfDocument, pageList)
    }
}
