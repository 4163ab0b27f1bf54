package com.cydafen.pdfscan.funclist.pdf.viewmodel

object PdfWatermarkVMSaveForShareClosure2 : (Unit?) -> Unit {

    override fun invoke(result: Unit?) {
        // nothing to do once saving has finished
    }
}
