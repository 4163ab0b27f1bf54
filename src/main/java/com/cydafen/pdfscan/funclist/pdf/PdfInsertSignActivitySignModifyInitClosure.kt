package com.cydafen.pdfscan.funclist.pdf

import com.cydafen.pdfscan.funclist.pdf.signmodify.PdfSignModify

/** Creates the signature colour/stroke panel the first time it is needed. */
object PdfInsertSignActivitySignModifyInitClosure : () -> PdfSignModify {
    override fun invoke(): PdfSignModify = PdfSignModify()
}
