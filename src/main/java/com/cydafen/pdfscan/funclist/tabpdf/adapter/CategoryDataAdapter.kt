/*
 * Feeds one RecyclerView with a combined list: category rows first, then file rows, and file
 * entries with an empty path become ad rows. getItemViewType maps each position to 1, 2 or 3, and
 * onCreateViewHolder and onBindViewHolder switch on the same numbers, with every binding wrapped
 * in a CategoryViewHolder. Selection state is not kept here: it is read from and written to
 * selectionListener, and inSelectMode only decides how file rows are set up when they are bound.
 */
package com.cydafen.pdfscan.funclist.tabpdf.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filebrowser.listener.DefaultFileItemClickListener
import app.filebrowser.listener.OnCategorySelectedListener
import app.filetab.ad.AdViewHelper
import app.imageload.ImageLoader
import com.cydafen.pdfscan.common.FileCategory
import com.cydafen.pdfscan.databinding.FilebrowserSelectCategoryItemBinding
import com.cydafen.pdfscan.databinding.FilebrowserSelectFileItemBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.SelectFileCategoryBean
import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileCategoryVM
import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileItemVM

class CategoryDataAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Inflates and binds the rows of type 3, and the same instance serves both onCreateViewHolder
     * and onBindViewHolder.
     */
    val viewHolderFactory = AdViewHelper()
    var categoryCallback: OnCategorySelectedListener? = null
    var selectionListener: DefaultFileItemClickListener? = null
    /**
     * Read each time a file row is bound, so rows already on screen follow a change only after the
     * adapter is notified.
     */
    var inSelectMode: Boolean = false
    /**
     * Both lists are read directly by position with no copy, so any change to either one must be
     * followed by a notify call to keep positions and getItemCount in step.
     */
    var fileList = arrayListOf<FileItemBean>()
    var categoryList = arrayListOf<SelectFileCategoryBean>()
    /**
     * Passed with each category's type to getCategoryCount when a category row is bound.
     */
    var currentCategory: FileCategory = FileCategory.Other

    fun toggleSelection(it: FileItemBean) {
        // Only an item the listener does not report as selectable triggers onItemLongPress(false,
        // ...); with no listener nothing is called.
        if (selectionListener?.isSelectable(it) != true) {
            selectionListener?.onItemLongPress(false, it)
        }
    }

    fun isAllSelected(): Boolean {
        val selectables = mutableListOf<FileItemBean>()
        fileList.forEach {
            if (selectionListener?.isSelectable(it) == true) {
                selectables.add(it)
            }
        }
        // An empty fileList or a null listener gives false, and so do 3 files with only 2
        // selectable.
        return selectables.size == fileList.size && selectables.size > 0
    }

    override fun getItemCount(): Int {
        // Categories come first: with 2 categories and 5 files there are 7 rows, and position 3
        // maps to fileList[1].
        return fileList.size + categoryList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < categoryList.size) {
            1
        } else {
            val bean = fileList[position - categoryList.size]
            // 没有文件路径的条目是广告位
            if(bean.filePath.isEmpty()) {
                3
            }else {
                2
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CategoryViewHolder

        when (getItemViewType(position)) {
            1 -> {
                val categoryBinding: FilebrowserSelectCategoryItemBinding =
                    holder.binding as FilebrowserSelectCategoryItemBinding
                val bean = categoryList[position]
                val rsp = SelectFileCategoryVM(bean, categoryCallback)
                // A positive local resource id wins; otherwise the icon is loaded from
                // iconCloudUrl.
                if(bean.iconResId>0) {
                    categoryBinding.iconView.setImageResource(bean.iconResId)
                }else {
                    ImageLoader.loadImage(bean.iconCloudUrl, categoryBinding.iconView)
                }
                // The count is wrapped in parentheses, so a count of 12 shows as "(12)".
                rsp.countText = "(${GCoreWrapper.ins.cache.fileCategory.getCategoryCount(bean.categoryType, currentCategory)})"
                categoryBinding.viewModel = rsp
                categoryBinding.executePendingBindings()
            }
            3 -> {
                viewHolderFactory.bindAd(holder.binding)
            }
            else -> {
                val itemBinding: FilebrowserSelectFileItemBinding =
                    holder.binding as FilebrowserSelectFileItemBinding
                val bean = this.fileList[position - categoryList.size]

                val rsp = SelectFileItemVM(bean, selectionListener)
                // Outside select mode the row shows operate controls; in select mode it becomes
                // selectable, and selected mirrors isSelectable, which is false when no listener
                // is set.
                rsp.operateMode.set(!this.inSelectMode)
                rsp.selectable.set(this.inSelectMode)
                rsp.collected.set(bean.isCollected)
                rsp.selected.set(selectionListener?.isSelectable(bean) ?: false)

                itemBinding.setViewModel(rsp)
                itemBinding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        1 -> {
            val categoryBinding = FilebrowserSelectCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            CategoryViewHolder(categoryBinding)
        }
        3 -> {
            val adBinding = viewHolderFactory.inflateBinding(parent.context)
            CategoryViewHolder(adBinding)
        }
        else -> {
            val itemBinding = FilebrowserSelectFileItemBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            CategoryViewHolder(itemBinding)
        }
    }

    fun selectAll() {
        this.fileList.forEach {
            selectionListener?.onItemLongPress(true, it)
        }
        // Rebinds every row so each row's selected flag is read again from the listener.
        notifyDataSetChanged()
    }
}
