package com.cydafen.pdfscan.funclist.pdf

/** After a saved signature is deleted: the list has already been refreshed through signImages. */
object PdfInsertSignActivityInitDataSignDeletedClosure : () -> Unit {
    override fun invoke() {
    }
}
