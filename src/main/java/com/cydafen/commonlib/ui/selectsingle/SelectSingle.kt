/*
 * Builds a single-choice list view from TextItemModel entries and tracks which entry is selected.
 * Options are set through chained calls that return this, and then createView inflates the layout
 * and attaches a DataAdapter over the current items. A tap on a row selects it, may detach the
 * whole view from container, and then reports the position and item to itemClickListener. The
 * selected flags live on the item models themselves, so anything else holding the same list sees
 * the selection.
 */
package com.cydafen.commonlib.ui.selectsingle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import data.model.DialogButtonStyle
import data.model.ItemClickListener
import data.model.TextItemModel
import com.cydafen.commonlib.databinding.SelectSingleViewBinding
import com.cydafen.commonlib.databinding.SelectSingleViewItemBinding
import com.cydafen.commonlib.ui.recyclerdecoration.SpaceItemDecoration

class SelectSingle {
    var rootBinding: SelectSingleViewBinding? = null
    var container: LinearLayout? = null
    var items: List<TextItemModel>? = null
    var itemClickListener: ItemClickListener? = null
    var removeViewOnSelect: Boolean = true
    var selectable = true
    var buttonStyle: DialogButtonStyle = DialogButtonStyle()

    /** Whether the list's popup closes once an item is chosen (read by whoever shows the list). */
    var closeableOnSelect = true

    fun textColor(color: Int): SelectSingle = apply { buttonStyle.titleText.set(color) }

    fun textColors(color: Int): SelectSingle = apply { buttonStyle.selected.set(color) }

    /**
     * JvmName avoids a JVM signature clash with the setter generated for the items property.
     */
    @JvmName("setItemList")
    fun setItems(itemList: List<TextItemModel>): SelectSingle = apply { items = itemList }

    fun removeViewOnSelect(remove: Boolean): SelectSingle = apply { removeViewOnSelect = remove }

    fun closeableOnSelect(closeable: Boolean): SelectSingle = apply { closeableOnSelect = closeable }

    /**
     * Renamed for the same reason, to avoid a clash with the setter of the itemClickListener
     * property.
     */
    @JvmName("setOnItemClickListener")
    fun setItemClickListener(listener: ItemClickListener): SelectSingle = apply { itemClickListener = listener }

    /**
     * Clears every flag and then sets one: with three items, selectItem(1) leaves false, true,
     * false. Does nothing when items is null and throws when position is out of range.
     */
    fun selectItem(position: Int) {
        items?.let {
            for (item in it) {
                item.selected.set(false)
            }
            it[position].selected.set(true)
        }
    }

    inner class DataAdapter(itemList: List<TextItemModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<TextItemModel>

        private val clickListener = object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The position comes from the tag written in onBindViewHolder.
                val pos = view?.tag as Int
                if (selectable) {
                    selectItem(pos)
                }
                if (removeViewOnSelect) {
                    // Removal needs both references to be set. Both are cleared afterwards, so the
                    // view is removed at most once.
                    if (container != null && rootBinding != null) {
                        container?.removeView(rootBinding?.root)
                        container = null
                        rootBinding = null
                    }
                }
                // Reads the outer items, not the list the adapter received in createView.
                val item = this@SelectSingle.items?.get(pos)
                if (item != null) {
                    itemClickListener?.onItemClick(pos, item)
                }
            }
        }

        init {
            items = itemList
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val itemBinding = SelectSingleViewItemBinding.inflate(inflater)
            return ItemViewHolder(itemBinding)
        }


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ItemViewHolder
            holder.itemViewBinding.setItem(items[position])
            holder.itemViewBinding.root.setOnClickListener(clickListener)
            // The tag is rewritten on each bind, so a recycled row reports its current position.
            holder.itemViewBinding.root.tag = position
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }


    inner class ItemViewHolder
    constructor(itemBinding: SelectSingleViewItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var itemViewBinding: SelectSingleViewItemBinding = itemBinding
    }

    fun createView(context: Context): View? {
        rootBinding = SelectSingleViewBinding.inflate(LayoutInflater.from(context))
        rootBinding?.let {
            it.viewModel = buttonStyle
            // When items is null, the recycler gets no adapter.
            it.picQualityRecycler.adapter = items?.let { DataAdapter(it) }
            it.picQualityRecycler.addItemDecoration(SpaceItemDecoration(0, 0, 0, 0))
            it.picQualityRecycler.layoutManager = LinearLayoutManager(context)
        }
        return rootBinding?.root
    }
}
