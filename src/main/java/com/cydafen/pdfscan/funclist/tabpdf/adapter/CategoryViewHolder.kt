/*
 * Holds whichever ViewBinding CategoryDataAdapter inflated for a row, kept untyped so the adapter
 * casts it by the row's view type.
 */
package com.cydafen.pdfscan.funclist.tabpdf.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class CategoryViewHolder(itemBinding: ViewBinding): RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * 多种Binding进入这里
     * Type Binding
     * 1 FilebrowserSelectCategoryItemBinding
     * 2 FilebrowserSelectFileItemBinding
     * 3 广告Binding
     */
    var binding: ViewBinding = itemBinding
}
