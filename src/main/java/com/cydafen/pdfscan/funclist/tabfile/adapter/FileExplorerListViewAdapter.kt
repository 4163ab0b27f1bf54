/*
 * Shows files and categories in a RecyclerView from a SortedList whose ordering and change
 * notifications come from FileListCallback, wrapped in a BatchedCallback. getItemViewType picks
 * the file or category layout for each row, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder fills that binding with a FileInfoHolder and attaches a FileClickListener when
 * a listener was given.
 */
package com.cydafen.pdfscan.funclist.tabfile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import app.filetab.list.FileClickListener
import app.filetab.list.FileListCallback
import app.filetab.list.FileListItem
import app.filestate.model.FileInfoHolder
import com.cydafen.pdfscan.databinding.TabFileRecycleCategoryItemBinding
import com.cydafen.pdfscan.databinding.TabFileRecycleFileItemBinding

class FileExplorerListViewAdapter(private val onItemClickListener: OnItemClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Callers fill and change this list directly. BatchedCallback merges consecutive notifications
     * of the same kind before they reach FileListCallback.
     */
    val sortedList: SortedList<FileListItem> = SortedList<FileListItem>(
        FileListItem::class.java,
        SortedList.BatchedCallback(FileListCallback(this))
    )

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun getItem(position: Int): FileListItem {
        if (position < 0 || position >= sortedList.size()) {
            // An out-of-range position throws instead of returning null, so getItemViewType fails
            // at once on a stale position.
            throw IllegalStateException("Invalid Index: $position")
        }
        return sortedList[position]
    }

    override fun getItemCount(): Int {
        return sortedList.size()
    }

    // Items without a thumbnail are shown as categories (2), the rest as files (1)
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.data.thumbnail.isNullOrEmpty()) {
            2
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {

                ViewHolder(
                    TabFileRecycleFileItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                // Any view type other than 1 gets the category layout.
                ViewHolder(
                    TabFileRecycleCategoryItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ViewHolder

        val item = sortedList[position]

        // With a null listener no click listener is set, so rows get no click handling from this
        // adapter.
        onItemClickListener?.let { listener ->
            h.binding.root.setOnClickListener(FileClickListener(h, listener))
        }

        h.binding.let {
            if (it is TabFileRecycleCategoryItemBinding) {
                it.item = FileInfoHolder(item, false)
                // executePendingBindings applies the new item immediately instead of on the next
                // frame, so a recycled row does not briefly show its old data.
                it.executePendingBindings()
            } else if (it is TabFileRecycleFileItemBinding) {
                it.item = FileInfoHolder(item, false)
                it.executePendingBindings()
            }
        }

    }

}
