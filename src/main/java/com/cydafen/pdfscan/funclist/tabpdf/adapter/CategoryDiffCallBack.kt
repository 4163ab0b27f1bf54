/*
 * A DiffUtil.Callback whose four methods all throw NullPointerException when called, so any diff
 * run with it stops with that exception on the first callback.
 */
package com.cydafen.pdfscan.funclist.tabpdf.adapter

import androidx.recyclerview.widget.DiffUtil

class CategoryDiffCallBack :DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        throw NullPointerException()
    }

    override fun getOldListSize(): Int {
        throw NullPointerException()
    }

    override fun getNewListSize(): Int {
        throw NullPointerException()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        throw NullPointerException()
    }
}
