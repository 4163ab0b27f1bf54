/*
 * Chooses the path to share: when the open document reports edits, it is saved without options to
 * a new temporary path.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import com.cydafen.commonlib.DirsDefine

class PdfViewModelSaveForShareClosure(private val model: PdfViewModel) : () -> String? {
    override fun invoke(): String? {
        val path: String? = model.filePath
        if (model.document?.isModified() == true) {
            val tempfile = DirsDefine.buildPdfPath(DirsDefine.PDFType.Temp, true)
            model.document?.save(tempfile, null)
            return tempfile
        }
        // Unedited or missing documents share the original path, which may be null.
        return path
    }
}
