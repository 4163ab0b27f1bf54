/*
 * Dismisses the dialog, then passes the resulting PDF path, which may be null, to the callback.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

class PdfExtractVMArchiveAndCreatePdfDoneClosure(
    private val vm: PdfExtractVM,
    private val callback: (path: String?) -> Unit
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        vm.dismissDialog()
        callback.invoke(it)
    }
}
