/*
 * Whenever the observed view's layout changes, smoothly scrolls the path list toward its end.
 */
package app.fileexplorer

import android.view.View
import com.cydafen.pdfscan.funclist.tabfile.FileExplorerActivity

class FilePathScrollListener(private val activity: FileExplorerActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // An empty adapter is skipped; with 3 items, the target passed is position 3, which is
        // itemCount.
        if (activity.filePathAdapter.itemCount > 0) {
            activity.binding.pathList.smoothScrollToPosition(activity.filePathAdapter.itemCount)
        }
    }
}
