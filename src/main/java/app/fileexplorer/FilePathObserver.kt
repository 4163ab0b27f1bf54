/*
 * Passes each emitted path list, including null, unchanged to the explorer's
 * filePathAdapter.submitList.
 */
package app.fileexplorer

import androidx.lifecycle.Observer
import app.filetab.list.PathItemState
import com.cydafen.pdfscan.funclist.tabfile.FileExplorerActivity

class FilePathObserver(private val activity: FileExplorerActivity) : Observer<List<PathItemState>?> {
    override fun onChanged(t: List<PathItemState>?) {
        activity.filePathAdapter.submitList(t)
    }

}
