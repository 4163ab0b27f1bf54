/*
 * Replaces the list with search results and marks the view model as loaded. A null or empty result
 * leaves both the list and the flag unchanged.
 */
package com.cydafen.pdfscan.funclist.tabfile.controller

import app.file.model.QueryResponse
import app.filetab.list.FileListItem

class FileControllerDoAsyncSearchClosure(
    private val controller: FileController
) : (List<QueryResponse>?) -> Unit {
    override fun invoke(l: List<QueryResponse>?) {
        if (l.isNullOrEmpty()) return

        val list = l.map { FileListItem(it, false, false) }
        val viewModel = controller.viewModule
        viewModel.loaded = true
        viewModel.itemsLive.postValue(list)
    }
}
