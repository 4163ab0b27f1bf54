/*
 * Reports rename success to the optional callback: true only for a non-null result with code 0.
 */
package com.cydafen.pdfscan.funclist.multiedit.viewmodel

import app.archive.task.CodedValue

class MultiEditViewModelRenameArchiveClosure(
    val callback: ((Boolean)->Unit)?
) : Function1<CodedValue<Any>?, Unit> {
    override fun invoke(value: CodedValue<Any>?) {
        callback?.invoke(value != null && value.code == 0)
    }
}
