/*
 * Copies each emitted file list into the explorer adapter's sortedList and then redraws every row.
 */
package app.fileexplorer

import androidx.lifecycle.Observer
import app.filetab.list.FileListItem
import com.cydafen.pdfscan.funclist.tabfile.FileExplorerActivity

class FileListObserver(private val activity: FileExplorerActivity) : Observer<List<FileListItem>?> {
    override fun onChanged(t: List<FileListItem>?) {
        val adapter = activity.fileListAdapter
        // A null emission becomes an empty list, so clear plus addAll empties the adapter.
        val showList = t ?: emptyList()
        adapter.sortedList.clear()
        adapter.sortedList.addAll(showList)
        adapter.notifyDataSetChanged()
    }

}
