/*
 * Queries the fragment's archive on IODispatcher, and CaptureResponseCallback applies the result.
 * Requires archiveResponse and its archiveId to be non-null.
 */
package com.cydafen.pdfscan.funclist.multiedit

import app.archive.task.ArchiveQueryTask
import com.cydafen.pdfscan.funclist.file.IODispatcher

class MultiEditFragmentProcessCaptureClosure(val fragment: MultiEditFragment) : ()->Unit{
    override fun invoke() {
        val task = ArchiveQueryTask(fragment.archiveResponse!!.archiveId!!)
        IODispatcher.submit(task, CaptureResponseCallback(this))
    }
}
