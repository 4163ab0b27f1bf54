package com.cydafen.pdfscan.funclist.pdf.viewmodel

class PdfAdjustVMCompleteClosure2(private val callBack: (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        callBack.invoke(it)
    }

}
