/*
 * Shows the products on sale as a list in which one item is selected. The adapter passes itself to
 * each VipPayViewHolder as the click listener. A row click therefore reaches onItemClick first,
 * which moves the isSelect flag, redraws the old and new rows, and then forwards the click to the
 * listener given to the constructor.
 */
package com.cydafen.pdfscan.funclist.vippay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.adapter.BaseAdapter
import com.cydafen.cloudinterface.bean.vip.payproducts.ProductBean
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.VipPayListItemBinding

class VipPayListAdapter(
    var context: Context,
    val itemClickListener: BaseAdapter.OnItemClickListener,
) : BaseAdapter<ProductBean, VipPayViewHolder>(context),
    BaseAdapter.OnItemClickListener {

    /**
     * Starts at 1, so a click on index 1 before any other click returns early and is not
     * forwarded.
     */
    var selectedPosition: Int = 1  // 当前选中条目的位置

    fun getSelectedProduct(): ProductBean? {
        if (data.isEmpty()) {
            return null
        }
        val selectedList = data.filter {
            it.isSelect
        }
        // Falls back to the first product when no item has isSelect set.
        return if (selectedList.isEmpty()) data[0] else selectedList[0]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.vip_pay_list_item, null, false)
        val binding = VipPayListItemBinding.bind(view)
        return VipPayViewHolder(binding, this)
    }

    override fun onItemClick(view: View, position: Int) {
        if (position == selectedPosition) {
            return
        }
        // The range check covers a list with fewer than two items, where the starting value 1 has
        // no row to clear.
        if (selectedPosition in data.indices) {
            (getItem(selectedPosition) as ProductBean).isSelect = false // 取消选中上一个条目
            notifyItemChanged(selectedPosition)
        }
        data[position].isSelect = true // 选中当前条目
        notifyItemChanged(position)

        selectedPosition = position
        
        itemClickListener.onItemClick(view, position)
    }

}
