/*
 * Stores the queried archive's files in the fragment's view model, then refreshes the list
 * adapter.
 */
package com.cydafen.pdfscan.funclist.multiedit

import app.util.ThreadUtils
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse

/**
 * IODispatcher.submit 的回调
 */
class CaptureResponseCallback(private  val capture: MultiEditFragmentProcessCaptureClosure) : (ArchiveResponse?)->Unit{
    override fun invoke(response: ArchiveResponse?) {
        response?.files?.let {
            capture.fragment.docViewModel.setFiles(it)
        }
        // Adapter changes must happen on the main thread, while setFiles above runs on whichever
        // thread invoked this.
        ThreadUtils.runOnMainThread {
            capture.fragment.adapter.notifyDataSetChanged()
        }
    }
}
