/*
 * Appends each emitted list of file infos to the fragment's document view model, with false as
 * appendFiles' second argument.
 */
package app.multiedit.observer

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.multiedit.MultiEditFragment
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo

class DocumentListObserver(private val fragment: MultiEditFragment) : Observer<Any> {
    override fun onChanged(o: Any) {
        fragment.docViewModel.appendFiles(o as List<ResponseFileInfo>, false)
    }
}
