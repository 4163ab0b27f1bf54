/*
 * Error handler for the archive-only task: dismisses the dialog and reports a null response,
 * discarding the Throwable.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse

class PdfExtractVMArchiveErrorClosure(
    private val vm: PdfExtractVM,
    private val callback: (response: ArchiveResponse?) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        vm.dismissDialog()
        callback.invoke(null)
    }

}
