package com.cydafen.pdfscan.funclist.pdf.viewmodel

object PdfWatermarkVMSaveForShareDoneClosure : (Unit?) -> Unit {

    override fun invoke(result: Unit?) {
        // nothing to do once saving has finished
    }
}
