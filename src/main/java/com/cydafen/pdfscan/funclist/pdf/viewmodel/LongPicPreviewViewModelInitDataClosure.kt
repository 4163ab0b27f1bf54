/*
 * Builds the preview page list from the view model's document, which must already be open. Each
 * entry's key is pdfPath, timestampId and the page index. The loop stops after 20 entries, so a
 * 30-page PDF yields pages 0 to 19.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import app.pdf.listeners.PdfAdjustPage

class LongPicPreviewViewModelInitDataClosure(private val viewModel: LongPicPreviewViewModel) : () -> ArrayList<PdfAdjustPage> {
    override fun invoke(): ArrayList<PdfAdjustPage> {
        val doc = viewModel.document!!
        val count = doc.countPages()
        return arrayListOf<PdfAdjustPage>().apply {
            for (i in 0 until  count) {
                add(PdfAdjustPage("${viewModel.pdfPath}?id=${viewModel.timestampId}&page=$i", i))
                if (this.size >= 20) break
            }
        }
    }

}
