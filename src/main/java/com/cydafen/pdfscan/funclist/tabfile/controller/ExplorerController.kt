/*
 * Keeps a folder-only browsing list in step with navigation. openItem passes the chosen directory,
 * or null for the root, to the view model, then calls refresh. refresh loads that directory's
 * entries off the main thread, clears fileItems, and posts only readable subdirectories whose ids
 * are not in fileIds.
 */
package com.cydafen.pdfscan.funclist.tabfile.controller

import com.cydafen.pdfscan.datarepo.bean.FileBean
import com.cydafen.pdfscan.funclist.file.IODispatcher
import com.cydafen.pdfscan.funclist.tabfile.adapter.FileExplorerListViewAdapter
import com.cydafen.pdfscan.funclist.tabfile.viewmodel.ExplorerViewModel
import app.archive.task.FileItemLoader
import app.file.model.QueryResponse
import app.filetab.list.FileListItem
import app.filetab.list.PathItemState

class ExplorerController(
    val viewModel: ExplorerViewModel,
    val fileAdapter: FileExplorerListViewAdapter
) {

    /**
     * Ids added here are left out of every later refresh result.
     */
    val fileIds: MutableList<String> = ArrayList()

    /**
     * Returns the source bean on top of navStack, or null when the stack is empty.
     */
    fun getCurrentBean(): FileBean? {
        if (viewModel.navStack.isNotEmpty()) {
            return viewModel.navStack.peek()?.data?.source
        }
        return null
    }

    fun refresh(cur: String) {
        val loader = FileItemLoader(cur)
        IODispatcher.submit(loader) lambda@{ ret: List<QueryResponse>? ->
            viewModel.fileItems.postValue(null)
            if (ret === null || ret.isEmpty()) return@lambda
            // keep only readable directories that are not excluded
            val realRet = ret
                .filter {
                    val bean = it.source
                    // `and` binds tighter than `==`, so this tests the lowest access bit: access 5
                    // passes, access 4 does not.
                    !fileIds.contains(bean.fileId) && bean.access and 1 == 1 && bean.isDir()
                }
            val newRet = realRet.map {
                FileListItem(it, false, false)
            }
            viewModel.fileItems.postValue(newRet)
        }
    }

    fun openItem(item: PathItemState?) {
        // A null item stands for the root, which is loaded with an empty id.
        if (item === null) {
            viewModel.navigateTo(null)
            refresh("")
        } else {
            // Items that are not directories are ignored, with no navigation and no reload.
            if (item.data.isDir) {
                viewModel.navigateTo(item)
                refresh(item.data.source.fileId)
            }
        }
    }
}
