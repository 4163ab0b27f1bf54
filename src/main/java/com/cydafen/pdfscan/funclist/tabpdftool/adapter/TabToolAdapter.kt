/*
 * Builds the rows of the tool tab list. Each item's type picks a title card, a height-capped tool
 * grid or an ad card. Every row shares TabToolViewHolder, whose bind switches on the same type to
 * fill it, so the two must agree on these numbers.
 */
package com.cydafen.pdfscan.funclist.tabpdftool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.pdf.feature.tool.data.ToolItemData
import com.cydafen.adapter.BaseAdapter
import com.cydafen.commonlib.ui.widget.CardTitleView
import com.cydafen.commonlib.ui.widget.GridListViewMaxHeight
import com.cydafen.pdfscan.databinding.CommonAdCardViewBinding

internal class TabToolAdapter(context: Context) :
    BaseAdapter<ToolItemData, TabToolViewHolder>(context) {

    /**
     * Kept as a field because onCreateViewHolder builds its views with it.
     */
    private var context: Context = context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // 1: title card, 2: tool grid, 3: ad card
        val view: ViewGroup = when (viewType) {
            1 -> {
                CardTitleView(context)
            }
            2 -> {
                GridListViewMaxHeight(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            // Type 3 only gets its inflated ad layout, because TabToolViewHolder.bind has no
            // branch for it.
            3 -> {
                CommonAdCardViewBinding.inflate(LayoutInflater.from(context)).root.apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            else -> {
                // Any unknown type falls back to a title card, which bind then leaves empty.
                CardTitleView(context)
            }
        }

        return TabToolViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }
}
