/*
 * On a click, calls the activity controller's openItem with null and ignores the clicked view.
 */
package app.fileexplorer

import android.view.View
import com.cydafen.pdfscan.funclist.tabfile.FileExplorerActivity

class FileExplorerRefreshListener(private val activity: FileExplorerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.controller.openItem(null)
    }
}
