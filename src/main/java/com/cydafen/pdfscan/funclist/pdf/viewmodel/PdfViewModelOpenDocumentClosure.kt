/*
 * Builds the model's document from filePath when the URI scheme is exactly "file", and otherwise
 * from fileBytes and mimeType. When no password is needed it runs loadDocument at once; the
 * returned flag tells the caller to prompt.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import android.util.Log
import app.pdf.dialog.PdfDocument

class PdfViewModelOpenDocumentClosure(private val model: PdfViewModel) : () -> Boolean {
    override fun invoke(): Boolean {
        Log.i("PdfViewModel", "open document")
        model.document = if (model.fileUri?.scheme.equals("file", ignoreCase = false)) {
            PdfDocument(model.filePath)
        } else {
            PdfDocument(model.fileBytes, model.mimeType)
        }
        val needPwd = (model.document?.needsPassword()) ?: false
        if (!needPwd) {
            model.loadDocument()
        }
        return needPwd
    }
}
