/*
 * Passes each emitted string to the fragment's dirSelectCallback, and does nothing while that
 * callback is null.
 */
package app.fileexplorer

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.tabfile.FileFragment

class FileFragmentTitleObserver(private val fragment: FileFragment) : Observer<String> {
    override fun onChanged(it: String) {
        fragment.dirSelectCallback?.invoke(it)
    }
}
