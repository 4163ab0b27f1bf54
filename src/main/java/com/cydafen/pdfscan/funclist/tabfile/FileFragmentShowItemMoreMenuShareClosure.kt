/*
 * Shares one list item, showing a loading dialog first; the callback passed down the chain
 * dismisses that dialog when sharing ends. An archive is fetched through the controller and shared
 * by the archive closure. A folder is handed to a background task along with a share path under
 * the temp cache directory.
 */
package com.cydafen.pdfscan.funclist.tabfile

import android.view.View
import app.util.ThreadUtils
import app.storage.file.FileUtil
import app.filetab.list.FileListItem
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.funclist.tabfile.controller.FileControllerShareArchiveClosure
import com.cydafen.pdfscan.funclist.tabfile.controller.FileControllerShareFileDirClosure
import java.io.File

class FileFragmentShowItemMoreMenuShareClosure(
    val fragment: FileFragment,
    val item: FileListItem?
): (View) -> (Unit)
{
    override fun invoke(v: View) {
        val baseActivity = fragment.requireActivity() as BaseActivity
        val dialog = baseActivity.showLoading()
        val fileController = fragment.fileController
        val context = fragment.requireContext()
        // The success flag is ignored: the callback only dismisses the dialog, which may be null.
        val callback: (Boolean) -> Unit = { success -> dialog?.dismiss() }

        // A null item closes the loading dialog at once through the same callback.
        if (item == null) {
            callback(false)
            return
        }

        val shareDirPath = DirsDefine.cacheTempDir + File.separator + "share"
        // Makes sure the share directory exists before either branch runs.
        FileUtil.makeDir(shareDirPath)

        val fileInfo = item.data
        if (fileInfo.isArchive) { //archive
            val shareCallback = FileControllerShareArchiveClosure(callback, context)
            fileController.getClickFile(
                item.data.source,
                shareCallback
            )
        } else if (fileInfo.isDir) { // folder
            val saveFileDir = "${DirsDefine.cacheTempDir}${File.separator}share${File.separator}"
            // For folders, the share directory is cleared before its path goes to the background
            // task.
            FileUtil.deleteDir(File(saveFileDir))
            ThreadUtils.runInBackground(FileControllerShareFileDirClosure(fileController, saveFileDir, item, callback, context))
        }
    }
}
