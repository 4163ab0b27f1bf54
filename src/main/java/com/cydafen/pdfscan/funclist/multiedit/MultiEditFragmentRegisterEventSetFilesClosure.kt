/*
 * Gives a response's files to the observer fragment's view model. A null response or file list
 * changes nothing, and no adapter refresh follows.
 */
package com.cydafen.pdfscan.funclist.multiedit

import app.multiedit.observer.ArchiveObserver
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse

class MultiEditFragmentRegisterEventSetFilesClosure(private val observer: ArchiveObserver) : (ArchiveResponse?) -> Unit {
    override fun invoke(response: ArchiveResponse?) {

        response?.files?.let {
                files -> observer.fragment.docViewModel.setFiles(files)
        }
    }
}
