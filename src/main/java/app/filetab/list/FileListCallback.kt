/*
 * Orders SortedList file rows newest lastTime first and treats rows with an equal fileId as the
 * same row.
 */
package app.filetab.list

import androidx.recyclerview.widget.SortedListAdapterCallback
import com.cydafen.pdfscan.funclist.tabfile.adapter.FileExplorerListViewAdapter

// adapter data: sort
class FileListCallback(adapter: FileExplorerListViewAdapter) :
    SortedListAdapterCallback<FileListItem>(adapter) {

    /**
     * Only fileId, displayName and lastTime decide a content change; selected, locked and pinned
     * are not checked.
     */
    override fun areContentsTheSame(oldItem: FileListItem, newItem: FileListItem): Boolean {
        return oldItem.data.source.fileId == newItem.data.source.fileId
                && oldItem.data.source.displayName == newItem.data.source.displayName
                && oldItem.data.source.lastTime == newItem.data.source.lastTime
    }

    override fun areItemsTheSame(oldItem: FileListItem, newItem: FileListItem): Boolean {
        return oldItem.data.source.fileId == newItem.data.source.fileId
    }

    override fun compare(o1: FileListItem, o2: FileListItem): Int {
      // Both lastTime values must be non-null. The Long gap is reduced to its sign; e.g. o1=100,
      // o2=200 gives 1, so o2 sorts first.
      val gap = o2.data.source.lastTime!! - o1.data.source.lastTime!!
      return when {
        gap > 0 -> 1
        gap == 0L -> 0
        else -> -1
      }
    }
}
