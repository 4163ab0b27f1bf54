/*
 * Shows fileList as plain file rows, one per entry. Each row is bound through a new
 * SelectFileItemVM that passes clicks to selectionListener. Every row uses the same layout through
 * the ViewHolder class, so there is a single view type.
 */
package com.cydafen.pdfscan.funclist.tabpdf.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filebrowser.listener.DefaultFileItemClickListener
import com.cydafen.pdfscan.databinding.FilebrowserSelectFileItemBinding
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileItemVM

class FileItemDataAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 文件点击事件回调
    var selectionListener: DefaultFileItemClickListener ?= null

    /**
     * Read directly by position, so the caller must notify the adapter after it changes.
     */
    var fileList = arrayListOf<FileItemBean>()


    override fun getItemCount(): Int = fileList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder

        val itemBinding: FilebrowserSelectFileItemBinding =
            holder.binding
        val bean = fileList[position]
        val rsp = SelectFileItemVM(bean, selectionListener)
        // Rows here are always in operate mode, and selectable and selected are not set.
        rsp.operateMode.set(true)
        rsp.collected.set(bean.isCollected)
        itemBinding.setViewModel(rsp)
        itemBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = FilebrowserSelectFileItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ViewHolder(itemBinding)
    }
}
