/*
 * Passes the removal result unchanged to the wrapped callback.
 */
package com.cydafen.pdfscan.funclist.multiedit.picpreview.viewmodel

class PicPreviewVMRemoveClosure(private val callback: (success: Boolean)-> Unit) : (Boolean) -> Unit{
    override fun invoke(result: Boolean) {
        callback(result)
    }
}
