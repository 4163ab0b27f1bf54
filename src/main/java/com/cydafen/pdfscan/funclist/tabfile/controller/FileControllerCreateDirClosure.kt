/*
 * Takes the coded result of making a folder. A negative code is passed to block as the error;
 * otherwise the new entry is appended to itemsLive as a row with both flags false and block gets
 * 0.
 */
package com.cydafen.pdfscan.funclist.tabfile.controller

import app.lang.ext.appendItems
import app.file.model.QueryResponse
import app.archive.task.CodedValue
import app.filetab.list.FileListItem

class FileControllerCreateDirClosure(
    private val controller: FileController,
    private val block: (Int) -> Unit
) : (CodedValue<QueryResponse>?) -> Unit {
    override fun invoke(p1: CodedValue<QueryResponse>?) {
        // A null result calls neither the list nor block.
        p1 ?: return

        val code = p1.code
        if (code < 0) {
            block.invoke(code)
        } else {
            val value = p1.value
            if (value != null) {
                controller.viewModule.itemsLive.appendItems(
                    listOf(FileListItem(value, false, false))
                )
                block.invoke(0)
            }
        }
    }
}
