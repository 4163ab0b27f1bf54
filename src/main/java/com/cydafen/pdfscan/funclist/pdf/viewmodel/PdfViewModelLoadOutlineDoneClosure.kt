/*
 * Passes the outline result, including null, unchanged to the given callback.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import pdf.outline.OutlineWrapper

class PdfViewModelLoadOutlineDoneClosure(private val callback: Function1<List<OutlineWrapper>?, Unit>) : (List<OutlineWrapper>?) -> Unit {
    override fun invoke(p1: List<OutlineWrapper>?) {
        return callback(p1)
    }
}
