package com.cydafen.pdfscan.funclist.pdf.viewmodel

import app.archive.task.ArchiveTask

class PdfExtractVMArchiveClosure2(
    private val vm: PdfExtractVM,
    private val callback: (path: String?) -> Unit
) : (ArchiveTask.ArchiveResult) -> Unit {
    override fun invoke(it: ArchiveTask.ArchiveResult) {
        vm.dismissDialog()
        callback.invoke(it.response)
    }
}
