/*
 * Passes the captured file paths to the callback held on SelectFileActivity, if one is set, then
 * drops that callback.
 */
package com.cydafen.pdfscan.funclist.filebrowser.selectfile

import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import kotlin.jvm.internal.Lambda

class SelectFileActivityNotifySelectFileAndReturnClosure(private val fileArray: ArrayList<String>) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val callback = SelectFileActivity.selectFileCallback
        if (callback != null) {
            callback.invoke(fileArray)
        }
        // Cleared afterwards, so a second invoke cannot deliver twice.
        SelectFileActivity.selectFileCallback = null
    }
}
