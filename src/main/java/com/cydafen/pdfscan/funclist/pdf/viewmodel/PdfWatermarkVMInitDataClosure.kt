/*
 * Opens the PDF at pdfPath, keeps the document in vm.pdfDocument and returns one PdfPage per page,
 * indexed from 0; PdfWatermarkVMInitDataDoneClosure later reads that same field.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import pdf.outline.PDFPage as PdfPage
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils

//获取pdf页面列表
class PdfWatermarkVMInitDataClosure(private val vm: PdfWatermarkVM,
                                    private val pdfPath: String) :
    () -> ArrayList<PdfPage> {

    override fun invoke(): ArrayList<PdfPage> {
        val res = ArrayList<PdfPage>()

        try {
            vm.pdfDocument = PdfUtils.openPdf(pdfPath)
            vm.pdfDocument?.let {
                for (i in 0 until it.countPages()) {
                    // For example, "/a.pdf" with startTime 1000 and page 2 gives
                    // "/a.pdf1000&page=2".
                    val fullPath = pdfPath + "" + vm.startTime + "&page=" + i
                    res.add(
                        PdfPage(
                            fullPath,
                            i
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Errors are only printed, so the returned list may be empty or stop partway.
            e.printStackTrace()
        }

        return res

    }
}
