/*
 * Forwards the open closure's password-needed flag to the caller's callback.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

class PdfViewModelOpenDocumentDoneClosure(private val openDocCallBack: Function1<Boolean, Unit>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        return openDocCallBack(p1)
    }
}
