/*
 * Keeps only the listed pages, in list order, through PdfUtils.selectPages. The result replaces
 * the view model's document and is saved to a new Adjust-type path, which is returned. If the
 * result is null, saving is skipped but the path is still returned.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import app.pdf.listeners.PdfAdjustPage
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils

class PdfAdjustVMCompleteClosure(private val viewModel: PdfAdjustVM, private val data:List<PdfAdjustPage>) : () -> String {
    override fun invoke(): String {
        val doc = viewModel.document!!
        val pageList = arrayListOf<Int>().apply {
            data.forEach { add(it.index) }
        }
        viewModel.document = PdfUtils.selectPages(doc, pageList)

        val dstPath = DirsDefine.buildPdfPath(DirsDefine.PDFType.Adjust, true)
        viewModel.document?.save(dstPath, "")
        return dstPath
    }

}
