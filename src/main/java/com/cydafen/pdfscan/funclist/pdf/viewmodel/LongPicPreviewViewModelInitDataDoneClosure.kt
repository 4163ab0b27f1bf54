/*
 * Publishes the built page list into the pages LiveData, which loadLongPic reads; setting value
 * must happen on the main thread.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import app.pdf.listeners.PdfAdjustPage

class LongPicPreviewViewModelInitDataDoneClosure(private val viewModel: LongPicPreviewViewModel) : (ArrayList<PdfAdjustPage>) -> Unit {
    override fun invoke(it: ArrayList<PdfAdjustPage>) {
        viewModel.apply {
            pages.value = it
        }
    }

}
