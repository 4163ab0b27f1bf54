/*
 * Orders and diffs file rows for a SortedList: groups by sortRank, then pinned rows, then newest
 * lastTime, with identity by fileId.
 */
package app.filetab.list

import androidx.recyclerview.widget.SortedListAdapterCallback
import com.cydafen.pdfscan.funclist.tabfile.adapter.FileSortedListViewAdapter

class SortedFileCallback(adapter: FileSortedListViewAdapter) :
  SortedListAdapterCallback<FileListItem>(adapter) {

  override fun areContentsTheSame(oldItem: FileListItem, newItem: FileListItem): Boolean {
    return oldItem.data.source.fileId == newItem.data.source.fileId
        && oldItem.data.source.displayName == newItem.data.source.displayName
        && oldItem.data.source.lastTime == newItem.data.source.lastTime
  }

  override fun areItemsTheSame(oldItem: FileListItem, newItem: FileListItem): Boolean {
    return oldItem.data.source.fileId == newItem.data.source.fileId
  }

  override fun compare(o1: FileListItem, o2: FileListItem): Int {
    // Higher rank sorts first; e.g. a folder (1) as o1 and a file (-1) as o2 give -2, so the
    // folder leads.
    var compareResult = o2.sortRank() - o1.sortRank()
    if (compareResult == 0) {
      return when {
        o2.pinned -> 1
        o1.pinned -> -1
        // Rows with no lastTime go after rows that have one; two such rows compare equal.
        o2.data.source?.lastTime == null -> if (o1.data.source?.lastTime == null) 0 else -1
        o1.data.source?.lastTime == null -> 1
        else -> {
          // Both values are non-null here; e.g. o1=100, o2=300 gives 1, so the newer o2 comes
          // first.
          val gap = o2.data.source.lastTime!! - o1.data.source.lastTime!!
          when {
            gap > 0 -> 1
            gap == 0L -> 0
            else -> -1
          }
        }
      }
    }
    return compareResult
  }
}
