/*
 * Passes the selected pages' indices, in selection order, to PdfUtils.extractPages and returns the
 * path it gives back.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils

class PdfExtractVMCreatePdfClosure(
    private val vm: PdfExtractVM
) : () -> String? {
    override fun invoke(): String? {
        val pageNums = ArrayList<Int>(vm.selectedPages.size)
        vm.selectedPages.forEach { p ->
            pageNums.add(p.index)
        }
        return PdfUtils.extractPages(vm.pdfPath!!, pageNums)
    }

}
