/*
 * Runs a keyword search under the directory on top of the controller's dirStack by submitting an
 * archive search task to IODispatcher, whose result goes to a FileControllerDoAsyncSearchClosure.
 */
package app.filetab.search

import app.archive.task.SearchTask as ArchiveSearchTask
import com.cydafen.pdfscan.datarepo.bean.FileBean
import com.cydafen.pdfscan.funclist.file.IODispatcher
import com.cydafen.pdfscan.funclist.tabfile.controller.FileController
import com.cydafen.pdfscan.funclist.tabfile.controller.FileControllerDoAsyncSearchClosure
import lib.common.util.FileUtil

class SearchTask(val controller: FileController, val keyword: String) : Runnable {

  override fun run() {
    val parentFile = FileUtil.peek<FileBean>(controller.dirStack)
    val parentId = parentFile?.fileId ?: ""
    val task = ArchiveSearchTask(parentId, keyword)
    task.extraCallback = PathResolver()
    IODispatcher.submit(task, FileControllerDoAsyncSearchClosure(controller))
    // Cleared after submitting, so the controller no longer holds this runnable as pending.
    controller.pendingTask = null
  }
}
