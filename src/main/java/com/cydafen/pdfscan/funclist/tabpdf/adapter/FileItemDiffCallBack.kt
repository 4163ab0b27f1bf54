/*
 * Compares two snapshots of file items for DiffUtil. Two positions hold the same entry when equals
 * holds, and their contents match when isTheSame returns true.
 */
package com.cydafen.pdfscan.funclist.tabpdf.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

class FileItemDiffCallBack(val oldItems: List<FileItemBean>, val newItems: List<FileItemBean>):
    DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses equals on the beans, so identity depends on how FileItemBean defines equality.
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].isTheSame(newItems[newItemPosition])
    }
}
