/*
 * Adapts a list of strings to rows inflated from slide_navigate_item. It keeps the given list by
 * reference, so changes its owner makes show after a notify. Row clicks are wired through
 * SlideItemClickListener, which is given this adapter and the holder.
 */
package com.cydafen.commonlib.ui.slidenavigate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.commonlib.R
import widget.slide.click.SlideItemClickListener

class SlideRecycleAdapter
constructor(context: Context, mData: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: List<String>
    val inflater: LayoutInflater

    interface OnItemClickListener {
        fun onItemClick(item: String, position: Int)
    }

    var itemClickListener: OnItemClickListener? = null

    init {
        dataList = mData
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.slide_navigate_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as ItemViewHolder
        viewHolder.textView.text = dataList[position]
        // A click handler is attached at most once per row view, because recycled views already
        // have one. Rows bound while itemClickListener is null get no handler until they are bound
        // again after it is set.
        if (itemClickListener != null && !viewHolder.itemView.hasOnClickListeners()) {
            viewHolder.itemView.setOnClickListener(SlideItemClickListener(this, viewHolder))
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // Looks up the row's views once per holder instead of on each bind.
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.txt_dir_name)
        var arrowView: ImageView = itemView.findViewById(R.id.img_arrow)
    }
}
