/*
 * Shows a sorted list of files and categories in a RecyclerView, optionally headed by a guide row.
 * setItems replaces the contents of a SortedList whose ordering and notifications come through
 * SortedFileCallback inside a BatchedCallback. getItemViewType picks file, category or guide for
 * each position, and onCreateViewHolder inflates the matching view. onBindViewHolder calls
 * getItemViewType again to decide how to bind. Clicks, long clicks, icon touches and the guide's
 * create-folder action go to the optional OnItemActionListener, and getSelectedItems collects the
 * rows whose selected flag is set.
 */
package com.cydafen.pdfscan.funclist.tabfile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import androidx.viewbinding.ViewBinding
import app.file.model.QueryResponse
import app.filetab.ad.AdViewHelper
import app.filetab.list.FileListItem
import app.filetab.list.SortedFileCallback
import app.filestate.model.FileInfoHolder
import app.guide.DefaultGuide
import com.cydafen.pdfscan.databinding.TabFileRecycleCategoryItemBinding
import com.cydafen.pdfscan.databinding.TabFileRecycleFileItemBinding
import com.cydafen.pdfscan.datarepo.bean.FileBean
import unnamed.FileLongClickListener
import unnamed.FileSortedClickListener
import unnamed.FileSortedTouchListener

class FileSortedListViewAdapter(private val onItemClickListener: OnItemActionListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemActionListener {
        fun onItemClick(position: Int)
        fun onItemTouch(position: Int, v: View)
        fun onItemLongClick(position: Int)
        fun onCreateFolder()
    }

    /**
     * All rows of this adapter share one guide instance and one ad helper.
     */
    private val defaultGuide = DefaultGuide()
    private val adViewHelper = AdViewHelper()

    val itemList: SortedList<FileListItem> = SortedList<FileListItem>(
        FileListItem::class.java,
        SortedList.BatchedCallback(SortedFileCallback(this))
    )

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<FileListItem>, isGuideEnable: Boolean) {
        // Clearing first makes setItems a full replacement of the previous contents rather than a
        // merge.
        itemList.clear()

        // Pinned placeholder item that shows the guide header at the top
        if (!isGuideEnable) {
            // The placeholder holds an empty FileBean. It shows as the guide only when the sort
            // callback places it at position 0, because getItemViewType checks both pinned and the
            // position.
            itemList.add(FileListItem(QueryResponse(0, FileBean(), null, false, false), false, false).apply {
                pinned = true
            })
        }

        itemList.addAll(list)

        // notifyDataSetChanged makes the RecyclerView rebind every row after the clear and addAll.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): FileListItem? {
        if (position < 0 || position >= itemList.size()) {
            // Unlike the explorer adapter's getItem, an out-of-range position yields null instead
            // of throwing.
            return null
        }
        return itemList[position]
    }

    override fun getItemCount(): Int {
        return itemList.size()
    }

    // 1 = file, 2 = category (no thumbnail), 3 = guide header
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // A null item, which only comes from an out-of-range position, falls back to the file type
        // 1.
        return if(item == null) {
            1
        } else if (item.pinned && position == 0) {
            3
        } else if (item.data.thumbnail.isNullOrEmpty()) {
            2
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                return ViewHolder(
                    TabFileRecycleFileItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            3 -> {
                return ViewHolder(defaultGuide.getView(parent.context))
            }
            4 -> {
                return ViewHolder(adViewHelper.inflateBinding(parent.context))
            }
            else -> {
                return ViewHolder(
                    TabFileRecycleCategoryItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ViewHolder

        // The view type is derived again from the current item. It must match the type the holder
        // was created with, or none of the binding checks below will match.
        val vt = getItemViewType(position)
        if(vt == 3) {
            // If no listener was given, the create-folder callback does nothing.
            defaultGuide.bindings(h.binding, {onItemClickListener?.onCreateFolder()})
        } else if(vt == 4) {
            adViewHelper.bindAd(h.binding)
        } else {
            val item = itemList[position]
            val listener = onItemClickListener
            h.binding.let {
                if (it is TabFileRecycleFileItemBinding) {
                    // File rows pass 0 and category rows pass 1 as the first argument to their
                    // click, long-click and touch listeners. Touches are caught on the icon only.
                    listener?.let { li ->
                        it.root.setOnClickListener(FileSortedClickListener(0, h, li))
                        it.root.setOnLongClickListener(FileLongClickListener(0, h, li))
                        it.iconImage.setOnTouchListener(FileSortedTouchListener(0, h, li))
                    }
                    it.item = FileInfoHolder(item, true)
                    it.executePendingBindings()
                } else if (it is TabFileRecycleCategoryItemBinding) {
                    listener?.let { li ->
                        it.root.setOnClickListener(FileSortedClickListener(1, h, li))
                        it.root.setOnLongClickListener(FileLongClickListener(1, h, li))
                        it.iconImage.setOnTouchListener(FileSortedTouchListener(1, h, li))
                    }
                    it.item = FileInfoHolder(item, true)
                    it.executePendingBindings()
                }
            }
        }
    }

    fun getSelectedItems(): List<FileListItem> {
        val selectedList = mutableListOf<FileListItem>()

        // Walks every position, including the pinned placeholder when present, and keeps list
        // order. An empty list gives an empty result.
        for (i in 0 until itemCount) {
            if (itemList[i].selected) {
                selectedList.add(itemList[i])
            }
        }

        return selectedList
    }

}
