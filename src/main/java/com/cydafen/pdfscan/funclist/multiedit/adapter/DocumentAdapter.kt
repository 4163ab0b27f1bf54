/*
 * Shows multi-edit items in a RecyclerView: a capture tile for CAPTURE items and an image grid
 * tile for every other type. ListAdapter diffs lists with MultiEditDiffCallback. getItemViewType
 * picks a type number, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills it from the item. Grid tiles show the edited image when its file exists, the checkbox, the
 * OCR and Excel badges, and the adapter-wide selectMode flag.
 */
package com.cydafen.pdfscan.funclist.multiedit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.multiedit.adapter.CaptureClickListener
import app.multiedit.adapter.DocClickListener
import app.multiedit.adapter.DocLongClickListener
import app.multiedit.adapter.ItemListener
import app.multiedit.adapter.MultiEditDiffCallback
import app.multiedit.adapter.NoOpClickListener
import app.imageload.ImageLoader
import com.google.gson.Gson
import com.cydafen.commonlib.imgloader.ScaleType
import com.cydafen.pdfscan.databinding.MultiEditCaptureItemBinding
import com.cydafen.pdfscan.databinding.MultiEditGridItemBinding
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutShapeEx
import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBean
import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBeanType
import java.io.File

class DocumentAdapter :
    ListAdapter<MultiEditBean, RecyclerView.ViewHolder>(MultiEditDiffCallback()) {

    inner class DocViewHolder(val binding: MultiEditGridItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Lets code that only has a holder, such as the click listeners built from it below, reach
         * this adapter.
         */
        val adapter: DocumentAdapter
            get() = this@DocumentAdapter
    }

    inner class CaptureViewHolder(val binding: MultiEditCaptureItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter: DocumentAdapter
            get() = this@DocumentAdapter
    }

    /**
     * Read only while binding, so visible tiles show a change only after they are rebound, for
     * example after a notify call or a new list.
     */
    var selectMode = false


    /**
     * Being lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: ItemListener //file的操作的监听

    override fun getItemViewType(position: Int): Int {
        // PUZZLE gets its own number 1, but onCreateViewHolder handles 1 like 2, so PUZZLE and
        // NORMAL items both use the grid tile.
        return when (getItem(position).type) {
            MultiEditBeanType.CAPTURE -> 0
            MultiEditBeanType.PUZZLE -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is DocViewHolder -> {
                // The extra field holds CutShapeEx JSON. When it parses to null, the elvis below
                // falls back to fileInfo.path. For example, an editPath whose file was deleted
                // also gives fileInfo.path.
                val editEx =
                    gson.fromJson(item.fileInfo.extra, CutShapeEx::class.java)
                // Prefer the edited image when it still exists on disk
                val path = editEx?.run {
                    if (File(editEx.editPath).exists()) editEx.editPath else item.fileInfo.path
                } ?: item.fileInfo.path

                ImageLoader.loadImage(path, holder.binding.documentGridImg, ScaleType.FIT_CENTER)

                // Set on every bind because a recycled holder still shows the previous item's
                // state.
                holder.binding.documentItemCheckbox.isChecked = item.isCheck
                // Listeners are made again on each bind so they hold this item and position, not
                // those of the holder's earlier item.
                holder.binding.documentItemLayout.setOnClickListener(
                    DocClickListener(
                        holder, item, position
                    )
                )
                holder.binding.documentItemLayout.setOnLongClickListener(
                    DocLongClickListener(
                        holder, item, position
                    )
                )
                holder.binding.selectMode = selectMode
                // isGone hides a badge when its flag is false, so each badge shows only while
                // ocrFinish or hasExcel is true.
                holder.binding.scanCompleteTxt.isGone = !item.ocrFinish
                holder.binding.excelFinish.isGone = !item.hasExcel
                // Giving the badge its own listener makes it clickable, so taps on it go to
                // NoOpClickListener instead of the tile's DocClickListener.
                holder.binding.excelFinish.setOnClickListener(NoOpClickListener)
                // Applies the pending data-binding changes, including selectMode, now instead of
                // on the next frame.
                holder.binding.executePendingBindings()
            }

            is CaptureViewHolder -> {
                holder.binding.root.setOnClickListener(
                    CaptureClickListener(
                        holder,
                        position,
                        item
                    )
                )
            }

            else -> throw RuntimeException("Invalid Type")
        }
    }

    /**
     * One Gson serves every bind. It is set up when the adapter is built, so it is ready before
     * any bind runs.
     */
    val gson = Gson()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only type 0 gets the capture layout; any other number, including PUZZLE's 1, gets
            // the grid layout.
            0 -> CaptureViewHolder(
                MultiEditCaptureItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> DocViewHolder(
                MultiEditGridItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
