/*
 * Callback that decides, per file item and path, whether to accept it, and hears when the
 * normal-mode and select-mode flags change.
 */
package app.filebrowser.callback

import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

interface FileActionCallback {
    fun accept(fileItem: FileItemBean, filePath: String): Boolean

    /**
     * 状态改变的时候的回调
     */
    fun onStateChanged(normalMode: Boolean, inSelectMode: Boolean)
}
