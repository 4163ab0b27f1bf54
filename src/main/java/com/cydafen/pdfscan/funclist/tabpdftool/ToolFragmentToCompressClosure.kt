package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils
import lib.app.scan.pdf.engine.options.SaveOptions

/** Background work: saves the first PDF again, compressed, into the compress dir (as PdfToolActivity does); "" when it cannot be opened or saved. */
class ToolFragmentToCompressClosure(val path: List<String>) : () -> String {
    override fun invoke(): String {
        val document = PdfUtils.openPdf(path[0]) ?: return ""
        val slimPath = DirsDefine.buildPdfPath(DirsDefine.PDFType.Compress, true)
        val saved = PdfUtils.savePdf(document, slimPath, SaveOptions(optimize = true))
        document.destroy()
        return if (saved) slimPath else ""
    }
}
