/*
 * Passes the saved PDF path from the complete step to the caller's callback unchanged.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

class PdfAdjustVMCompleteDoneClosure(private val callBack: (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        callBack.invoke(it)
    }

}
