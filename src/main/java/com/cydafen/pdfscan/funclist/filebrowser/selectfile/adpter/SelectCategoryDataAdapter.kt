/*
 * Shows one list with every category row first and the file rows after them, using
 * CategoryViewHolder for both. Each bind builds a fresh view model. Category rows get a count from
 * GCoreWrapper's cache and the category listener. File rows get flags from convertType, selection
 * from selectedItems and the item listener. The lists and settings are plain fields, so changes to
 * them appear only after the adapter is notified.
 */
package com.cydafen.pdfscan.funclist.filebrowser.selectfile.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import app.filebrowser.listener.DefaultFileItemClickListener
import app.filebrowser.listener.OnCategorySelectedListener
import app.imageload.ImageLoader
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.common.FileCategory
import com.cydafen.pdfscan.databinding.FilebrowserSelectCategoryItemBinding
import com.cydafen.pdfscan.databinding.FilebrowserSelectFileItemBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.SelectFileCategoryBean
import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileCategoryVM
import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileItemVM

class SelectCategoryDataAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var categoryCallback: OnCategorySelectedListener? = null
    var itemCallback: DefaultFileItemClickListener? = null
    /**
     * Items treated as selected when a file row binds. Null means no item is selected.
     */
    var selectedItems: ObservableList<FileItemBean>? = null
    var fileList = ArrayList<FileItemBean>()
    var categoryList = ArrayList<SelectFileCategoryBean>()
    /**
     * Picks the file row mode during binding. The PDF_2_PIC default gives rows that are neither
     * selectable nor in operate mode.
     */
    var convertType = ConvertType.PDF_2_PIC
    /**
     * Passed to getCategoryCount together with each row's category type.
     */
    var fileCategory = FileCategory.Other

    // view type 1: category item, otherwise file item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 1) {
            CategoryViewHolder(FilebrowserSelectCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context)
            ))
        } else {
            CategoryViewHolder(FilebrowserSelectFileItemBinding.inflate(
                LayoutInflater.from(parent.context)
            ))
        }
    }

    override fun getItemCount(): Int {
        // With 3 categories and 5 files there are 8 positions: 0–2 are categories and 3–7 are
        // files.
        return categoryList.size + fileList.size
    }

    // categories come first, then files
    override fun getItemViewType(position: Int): Int {
        return if (position < categoryList.size) {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is a CategoryViewHolder, so this cast holds. The binding's generated class
        // tells which kind of row this is.
        val itemBinding = (holder as CategoryViewHolder).binding

        if (itemBinding is FilebrowserSelectCategoryItemBinding) {
            val item = categoryList[position]
            val vm = SelectFileCategoryVM(item, categoryCallback)

            val iconResId = item.iconResId
            // A positive resource id wins. Otherwise the icon is loaded from iconCloudUrl.
            if (iconResId > 0) {
                itemBinding.iconView.setImageResource(iconResId)
            } else {
                ImageLoader.loadImage(item.iconCloudUrl, itemBinding.iconView)
            }

            val res = GCoreWrapper.getIns().cache.fileCategory.getCategoryCount(item.categoryType, fileCategory)
            // A count of 12 shows as "(12)".
            val text = "($res)"
            vm.countText = text

            itemBinding.viewModel = vm
            // Applied now, so the reused row shows the new values before it is drawn.
            itemBinding.executePendingBindings()
        } else {
            val fileItemBinding = itemBinding as FilebrowserSelectFileItemBinding
            // File rows follow the categories. With 3 categories, position 3 maps to fileList[0].
            val fileIndex = position - categoryList.size

            val item = fileList[fileIndex]
            val vm = SelectFileItemVM(item, itemCallback)
            // PDF_FILE_OPERATE puts rows in operate mode. PDF_MERGE makes taps toggle selection.
            // Any other type gives plain rows where a tap calls onItemClick.
            if (convertType == ConvertType.PDF_FILE_OPERATE) {
                vm.operateMode.set(true)
                vm.collected.set(item.isCollected)
            } else {
                vm.operateMode.set(false)
                vm.selectable.set(convertType == ConvertType.PDF_MERGE)
                vm.collected.set(item.isCollected)
            }
            // Selection is read from selectedItems because each bind creates a new view model.
            // contains relies on FileItemBean equality.
            vm.selected.set(selectedItems?.contains(item) == true)

            fileItemBinding.setViewModel(vm)
            fileItemBinding.executePendingBindings()
        }
    }
}
