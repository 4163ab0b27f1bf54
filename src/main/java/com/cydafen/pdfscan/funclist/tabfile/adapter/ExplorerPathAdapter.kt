/*
 * Shows a list of path items in a RecyclerView. ListAdapter diffs each submitted PathItemState
 * list with PathItemDiffCallback, and onCreateViewHolder inflates one row layout per holder.
 * onBindViewHolder wraps the item in FileStateHolder for data binding, and clicks go through
 * PathClickListener, which receives the holder carrying the adapter's OnItemClickListener.
 */
package com.cydafen.pdfscan.funclist.tabfile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.filetab.list.PathClickListener
import app.filetab.list.PathItemDiffCallback
import app.filetab.list.PathItemState
import app.filestate.model.FileStateHolder
import com.cydafen.pdfscan.databinding.TabFileExplorerLayoutPathItemBinding

class ExplorerPathAdapter(private val onItemClickListener: OnItemClickListener) :
    ListAdapter<PathItemState, RecyclerView.ViewHolder>(PathItemDiffCallback()) {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TabFileExplorerLayoutPathItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(onItemClickListener, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ViewHolder
        h.binding.pathItem = FileStateHolder(getItem(position))
        // The click listener is replaced on every bind, so a recycled holder never keeps a handler
        // created for its earlier row.
        h.binding.root.setOnClickListener(PathClickListener(h))
    }

    class ViewHolder(
        val onItemClickListener: OnItemClickListener,
        val binding: TabFileExplorerLayoutPathItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
