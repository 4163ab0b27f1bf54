/*
 * Rows live in the one items list, which setItems refills by copying the given data and then
 * redraws all rows. Subclasses create the holders, and this class only binds each holder and wires
 * its click.
 */
package com.cydafen.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表适配器基类: 持有数据列表, 由 BaseViewHolder.bind 绑定每一项, 点击回调 OnItemClickListener
 */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder>(protected val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<T> = ArrayList()
    var onItemClickListener: OnItemClickListener? = null
    var onItemDeleteListener: OnItemDeleteListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<T>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * data and dataList return this same list object, so changing rows through them does not
     * notify the view.
     */
    val data: MutableList<T> get() = items

    fun setDataItems(data: List<T>) = setItems(data)

    val dataList: MutableList<T> get() = items

    fun getItem(position: Int): T = items[position]

    override fun getItemCount() = items.size

    /**
     * The cast requires every holder a subclass creates to extend BaseViewHolder. A click reports
     * bindingAdapterPosition at tap time, so a row that moved after binding reports its current
     * place.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(items[position], position)
        holder.itemView.setOnClickListener { v ->
            onItemClickListener?.onItemClick(v, holder.bindingAdapterPosition)
        }
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: Any?, position: Int)
    }

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun interface OnItemDeleteListener {
        fun onItemDelete(view: View, position: Int)
    }
}
