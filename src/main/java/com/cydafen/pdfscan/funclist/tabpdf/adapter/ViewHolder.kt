/*
 * Holds a file-row binding typed as FilebrowserSelectFileItemBinding, so FileItemDataAdapter binds
 * it without a cast.
 */
package com.cydafen.pdfscan.funclist.tabpdf.adapter

import androidx.recyclerview.widget.RecyclerView
import com.cydafen.pdfscan.databinding.FilebrowserSelectFileItemBinding

class ViewHolder(itemBinding: FilebrowserSelectFileItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    var binding: FilebrowserSelectFileItemBinding = itemBinding
}
