package com.cydafen.pdfscan.funclist.multiedit

import app.archive.task.ArchiveInfoTask2
import com.cydafen.pdfscan.funclist.file.IODispatcher

class MultiEditFragmentProcessCaptureClosure(val fragment: MultiEditFragment) : ()->Unit{
    override fun invoke() {
        val task = ArchiveInfoTask2(fragment.archiveResponse!!.archiveId!!)
        IODispatcher.submit(task, CaptureResponseCallback(this))
    }
}
