/*
 * Forwards a swipe-to-refresh gesture to the fragment's refreshList; FileListResultObserver later
 * sets isRefreshing to false.
 */
package app.fileexplorer

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cydafen.pdfscan.funclist.tabfile.FileFragment

class FileFragmentRefreshListener(private val fragment: FileFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refreshList()
    }
}
