/*
 * Finishes loadMore. Rows are appended and the page is stored under the folder's id only when the
 * result has entries, and block runs in both cases.
 */
package com.cydafen.pdfscan.funclist.tabfile.controller

import app.lang.ext.appendItems
import app.file.model.QueryResponse
import app.filetab.list.FileListItem
import com.cydafen.pdfscan.datarepo.bean.FileBean

class FileControllerLoadMoreClosure(
    private val controller: FileController,
    private val block: (() -> Unit)?,
    private val page: Int,
    private val bean: FileBean?
) : (List<QueryResponse>?) -> Unit {
    override fun invoke(l: List<QueryResponse>?) {
        if (l.isNullOrEmpty()) {
            block?.invoke()
            return
        }

        controller.pageByFileId[bean?.fileId] = page

        controller.viewModule.itemsLive.appendItems(l.map {
            // New rows take the current checkbox mode, so they match the rows already shown.
            FileListItem(it, controller.viewModule.getExpanded("key_item_checkbox"), false)
        })

        block?.invoke()
    }
}
