/*
 * Binds the rows of the rights list by item type. Type 1 writes the title text into the card title
 * layout. Type 2 attaches the item's own adapter to the row's RecyclerView with a two-column grid
 * manager. Any other type, including the header type 3, sets nothing.
 */
package com.cydafen.pdfscan.funclist.vippay

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.vippay.ui.TypedItem
import app.vippay.ui.VipRightsGridItem
import app.vippay.ui.VipRightsTitleItem
import com.cydafen.adapter.BaseAdapter
import com.cydafen.commonlib.ui.recyclerdecoration.GridMaxHeightLayoutMgr
import com.cydafen.pdfscan.databinding.VipRightsCardTitleBinding

class VipRightsListViewHolder(
    itemView: View,
) : BaseAdapter.BaseViewHolder(itemView) {

    override fun bind(data: Any?, position: Int) {
        val baseToolItemData = data as TypedItem
        when (baseToolItemData.type) {
            1 -> {
                val name = (baseToolItemData as VipRightsTitleItem).name
                // The title binding is rebuilt from itemView on every bind rather than kept in a
                // field.
                VipRightsCardTitleBinding.bind(itemView).apply {
                    cardTitleText.text = name
                }
            }
            2 -> {
                val recyclerView = itemView as RecyclerView
                val data = baseToolItemData as VipRightsGridItem
                recyclerView.run {
                    adapter = data.adapter
                    // A new layout manager is made on each bind. Span sizes come from each entry's
                    // column out of 2, so column 1 fills half a row and column 2 a full row.
                    val rlm = GridMaxHeightLayoutMgr(context, 2)
                    rlm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return data.adapter.data[position].column
                        }
                    }
                    layoutManager = rlm
                }
            }
        }
    }
}
