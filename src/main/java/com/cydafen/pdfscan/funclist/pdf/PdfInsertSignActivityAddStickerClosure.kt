package com.cydafen.pdfscan.funclist.pdf

/** After a new signature is kept: the list has already been refreshed through signImages. */
object PdfInsertSignActivityAddStickerClosure : () -> Unit {
    override fun invoke() {
    }
}
