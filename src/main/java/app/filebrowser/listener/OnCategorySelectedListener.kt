/*
 * Callback invoked with the newly chosen SelectFileCategoryBean when the category selection
 * changes.
 */
package app.filebrowser.listener

import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.SelectFileCategoryBean

interface OnCategorySelectedListener {
    /**
     * 当分类选择改变
     * @param category
     */
    fun onCategorySelected(category: SelectFileCategoryBean)
}
