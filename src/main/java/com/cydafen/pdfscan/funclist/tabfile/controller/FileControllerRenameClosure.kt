/*
 * Redraws the adapter and passes the result code to block, using 0 when the result is null.
 */
package com.cydafen.pdfscan.funclist.tabfile.controller

import app.archive.task.CodedValue

class FileControllerRenameClosure(
    private val controller: FileController,
    private val block: (Int) -> Unit
) : (CodedValue<Any>?) -> Unit {
    override fun invoke(p1: CodedValue<Any>?) {
        controller.adapter.notifyDataSetChanged()
        block.invoke(p1?.code ?: 0)
    }
}
