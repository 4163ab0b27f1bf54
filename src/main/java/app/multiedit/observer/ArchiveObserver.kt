/*
 * Reacts to a change by reading the archive id from the fragment's current archive response. When
 * that id is non-blank, it queues an ArchiveQueryTask on the IO dispatcher, paired with a closure
 * bound to this observer. The adapter is fully redrawn in either case.
 */
package app.multiedit.observer

import androidx.lifecycle.Observer
import app.archive.task.ArchiveQueryTask
import com.cydafen.pdfscan.funclist.file.IODispatcher
import com.cydafen.pdfscan.funclist.multiedit.MultiEditFragment
import com.cydafen.pdfscan.funclist.multiedit.MultiEditFragmentRegisterEventSetFilesClosure

class ArchiveObserver(val fragment: MultiEditFragment) : Observer<Any> {
    override fun onChanged(o: Any) {
        val mutableList = o as List<*>
        val response = fragment.archiveResponse
        val filePath = response?.archiveId
        if (!filePath.isNullOrBlank()) {
            IODispatcher.submit(ArchiveQueryTask(filePath), MultiEditFragmentRegisterEventSetFilesClosure(this))
        }
        fragment.adapter.notifyDataSetChanged()
    }
}
