/*
 * Forwards the found page index, or -1, to the callback.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

class PdfViewModelSearchContainPageIndexDoneClosure(private val callback: Function1<Int, Unit>) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        callback(p1)
    }
}
