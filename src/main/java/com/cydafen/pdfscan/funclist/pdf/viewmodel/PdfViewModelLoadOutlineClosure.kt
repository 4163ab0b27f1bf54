/*
 * Returns the model's document outline, or null when no document is open.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import pdf.outline.OutlineWrapper

class PdfViewModelLoadOutlineClosure(private val model: PdfViewModel) : () -> List<OutlineWrapper>? {
    override fun invoke(): List<OutlineWrapper>? {
        return model.document?.outline()
    }
}
