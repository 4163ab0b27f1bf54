/*
 * Binds a list of items into data-binding rows. The layout resource id chosen for a position is
 * used as the view type. onCreateViewHolder inflates that id, and onBindViewHolder puts the item
 * into the binding variable and runs the binding at once. items and itemBinding are shared by all
 * three and must be set before the list holds any items.
 */
package com.cydafen.pdfscan.common.ui.bindingadapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.list.ItemBinding

/**
 * RecyclerView adapter driven by data binding: for each item, [itemBinding]'s callback picks the layout
 * (layoutRes) and the binding variable (size) the item is set to. Changes of an observable item list reach the
 * adapter through [listCallback].
 */
class BindingRecyclerViewAdapter<T> : RecyclerView.Adapter<BindingRecyclerViewAdapter.BindingViewHolder>() {

    var itemBinding: ItemBinding<T>? = null
    var items: List<T>? = null
    var stableIds: ((Int, T) -> Long)? = null
    var viewHolderListener: ((ViewDataBinding) -> BindingViewHolder)? = null

    /**
     * One instance is kept, and createListChangedCallback returns that same object, so a callback
     * added to an ObservableList can later be removed with it. Moves refresh the whole list
     * instead of animating a single move.
     */
    val listCallback: ObservableList.OnListChangedCallback<ObservableList<T>> =
        object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()

            override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart, itemCount)

            override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart, itemCount)

            override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) =
                notifyDataSetChanged()

            override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart, itemCount)
        }

    fun createListChangedCallback(): ObservableList.OnListChangedCallback<ObservableList<T>> = listCallback

    /**
     * A null items list counts as empty, so RecyclerView reaches the !! calls below only once
     * items is set.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemId(position: Int): Long =
        stableIds?.invoke(position, items!![position]) ?: RecyclerView.NO_ID

    override fun getItemViewType(position: Int): Int {
        val binding = itemBinding!!
        // The callback runs for this position and item before layoutRes is read. That layout id is
        // returned as the view type and is inflated directly in onCreateViewHolder.
        binding.callback.onItemChanged(binding, position, items!![position])
        return binding.layoutRes
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        // viewHolderListener lets a caller return its own BindingViewHolder subclass; without it
        // the plain holder is used.
        return viewHolderListener?.invoke(binding) ?: BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val itemBinding = itemBinding!!
        val item = items!![position]
        itemBinding.callback.onItemChanged(itemBinding, position, item)
        holder.binding.setVariable(itemBinding.size, item)
        holder.binding.executePendingBindings()
    }

    open class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
