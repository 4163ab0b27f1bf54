/*
 * Convert-panel action that opens the activity's long-picture preview.
 */
package com.cydafen.pdfscan.funclist.pdf

class PDFActivityShowConvertPanelItemDataListLongPicClosure(private val activity: PDFActivity) : () -> Unit {

    override fun invoke() {
        activity.openLongPicPreview()
    }
}
