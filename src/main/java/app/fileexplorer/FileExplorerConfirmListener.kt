/*
 * Returns the current folder's id to the caller under result_extra_target_dir_id with result code
 * 100, then closes the explorer.
 */
package app.fileexplorer

import android.content.Intent
import android.view.View
import com.cydafen.pdfscan.funclist.tabfile.FileExplorerActivity

class FileExplorerConfirmListener(private val activity: FileExplorerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Falls back to an empty id when there is no current bean or its fileId is null.
        val targetDirId = activity.controller.getCurrentBean()?.fileId ?: ""
        val intent = Intent()
        intent.putExtra("result_extra_target_dir_id", targetDirId)

        activity.setResult(100, intent)
        activity.finish()
    }
}
