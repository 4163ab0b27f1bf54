package com.cydafen.pdfscan.funclist.pdf

class PDFActivityShowConvertPanelItemDataListClosure3(private val activity: PDFActivity) : () -> Unit {

    override fun invoke() {
        activity.openLongPicPreview()
    }
}
