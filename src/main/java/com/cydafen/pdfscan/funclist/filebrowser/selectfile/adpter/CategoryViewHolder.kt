/*
 * Holder for both row types. It keeps the binding so the adapter can test its generated type.
 */
package com.cydafen.pdfscan.funclist.filebrowser.selectfile.adpter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class CategoryViewHolder(itemBinding: ViewDataBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    var binding = itemBinding
}
