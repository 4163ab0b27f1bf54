/*
 * A fun interface, so a lambda can receive each new file list with its refreshMode flag.
 */
package app.filebrowser.callback

import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

fun interface OnListChangedListener {
    /**
     * 当文件列表改变的时候
     */
    fun onListChanged(fileList: ArrayList<FileItemBean>, refreshMode: Boolean)
}
