/*
 * Validates a typed folder name and queues creation of that folder under the directory the file
 * tab is currently showing. The work runs through the IO dispatcher, and any count the controller
 * closure reports back is routed to the fragment's error toast.
 */
package com.cydafen.pdfscan.funclist.tabfile

import app.res2.ToastUtil
import app.archive.task.CreateDirTask
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.file.IODispatcher
import com.cydafen.pdfscan.funclist.tabfile.controller.FileControllerCreateDirClosure

class FileFragmentCreateNewDirClosure(val fragment: FileFragment) : (String?) -> (Unit) {
    override fun invoke(folderName: String?) {
        // A null name or a whitespace-only name both become empty, so the check below rejects
        // both.
        val newFolderName = folderName?.trim() ?: ""
        if (newFolderName.isEmpty()) {
            ToastUtil.showToast(R.string.pdf_create_folder_is_empty_toast)
            return
        }
        val fileController = fragment.fileController
        val callback = { foldSize: Int -> fragment.showErrorToast(foldSize) }
        // The parent is the top of the controller's directory stack; an empty stack falls back to
        // an empty id.
        val parentId = fileController.dirStack.lastOrNull()?.fileId ?: ""
        val newFileBean = CreateDirTask(newFolderName, parentId)
        IODispatcher.submit(newFileBean, FileControllerCreateDirClosure(fileController, callback))
    }
}
