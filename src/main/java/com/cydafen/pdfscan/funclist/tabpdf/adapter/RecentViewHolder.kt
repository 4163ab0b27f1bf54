/*
 * Keeps a row's ViewBinding next to its root view so RecentDataAdapter can rebind it.
 */
package com.cydafen.pdfscan.funclist.tabpdf.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class RecentViewHolder(itemViewBinding: ViewBinding) :
    RecyclerView.ViewHolder(itemViewBinding.root) {
    val binding: ViewBinding? = itemViewBinding
}
