/*
 * Success handler for the archive-only task: dismisses the dialog, then gives the callback only
 * the response carried in the result, which may be null.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import app.archive.task.ArchiveTask
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse

class PdfExtractVMArchiveDoneClosure(
    private val vm: PdfExtractVM,
    private val callback: (response: ArchiveResponse?) -> Unit
) : (ArchiveTask.ArchiveResult) -> Unit {
    override fun invoke(it: ArchiveTask.ArchiveResult) {
        vm.dismissDialog()
        callback.invoke(it.response)
    }
}
