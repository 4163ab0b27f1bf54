/*
 * Begins sharing a folder item: when invoked, it copies the item's data under tempParentPath and
 * passes the copy result to ShareFileDirAfterCopy.
 */
package com.cydafen.pdfscan.funclist.tabfile.controller

import android.content.Context
import app.filetab.list.FileListItem

class FileControllerShareFileDirClosure(
    val controller: FileController,
    val tempParentPath: String,
    val item: FileListItem,
    val complete: (Boolean) -> Unit,
    val context: Context
) : (() -> Unit) {
    override fun invoke() {
        //start copy
        controller.copyFiles2Temp(
            tempParentPath,
            item.data, ShareFileDirAfterCopy(this)
        )
    }
}
