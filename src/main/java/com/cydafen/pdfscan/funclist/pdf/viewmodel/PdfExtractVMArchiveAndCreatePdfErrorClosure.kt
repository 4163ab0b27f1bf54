/*
 * On failure, dismisses the dialog and reports null instead of a path; the Throwable is not passed
 * on.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

class PdfExtractVMArchiveAndCreatePdfErrorClosure(
    private val vm: PdfExtractVM,
    private val callback: (path: String?) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        vm.dismissDialog()
        callback.invoke(null)
    }

}
