/*
 * Listener that receives the files chosen in a multi-select together with their categories, as two
 * ArrayLists.
 */
package app.filebrowser.callback

import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.SelectFileCategoryBean

interface OnFilesSelectedListener {
    // 文件多选完成 选中文件回调监听
    fun onFilesSelected(file: ArrayList<FileItemBean>, category:ArrayList<SelectFileCategoryBean>)
}
