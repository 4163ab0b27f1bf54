/*
 * Passes the share path on, asserting it is non-null first.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

class PdfViewModelSaveForShareDoneClosure(private val callback: Function1<String, Unit>) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        return callback(p1!!)
    }
}
