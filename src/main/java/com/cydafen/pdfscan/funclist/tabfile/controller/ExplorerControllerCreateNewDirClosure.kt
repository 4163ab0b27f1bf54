/*
 * Callback that reloads the controller's listing of cur on any non-null response and does nothing
 * on a null one.
 */
package com.cydafen.pdfscan.funclist.tabfile.controller

import app.archive.task.CodedValue
import app.file.model.QueryResponse

class ExplorerControllerCreateNewDirClosure(private val controller: ExplorerController, private val cur: String) :
    (CodedValue<QueryResponse>?) -> Unit {
    override fun invoke(resp: CodedValue<QueryResponse>?) {
        resp?.let { controller.refresh(cur) }
    }
}
