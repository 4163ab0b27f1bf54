/*
 * Describes one selectable file category: its icon, name, type key, the directories to scan, and
 * whether and how deeply scanning recurses.
 */
package com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean

class SelectFileCategoryBean {
    var iconResId = 0
    var iconCloudUrl = ""
    var categoryName = ""
    var categoryType = ""
    var categoryDirList = ArrayList<String>()
    var isRecursion = false // 是否支持递归获取文件 ？是否能迭代层级
    var maxLoopLv = 3    // 递归最多几层

    /**
     * A match needs both the type and the name to be equal, and the icons and directory list are
     * ignored.
     */
    fun isTheSame(categoryBean: SelectFileCategoryBean): Boolean {
        return this.categoryType == categoryBean.categoryType && this.categoryName == categoryBean.categoryName
    }
}
