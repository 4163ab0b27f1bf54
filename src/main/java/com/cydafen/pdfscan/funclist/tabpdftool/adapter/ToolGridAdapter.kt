/*
 * Creates the tool tiles inside a tool grid, choosing the inflated layout from each entry's
 * layoutType.
 */
package com.cydafen.pdfscan.funclist.tabpdftool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.pdfscan.funclist.tabpdftool.bean.ToolEntry as ToolGridItemData
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.R

internal class ToolGridAdapter(context: Context): BaseAdapter<ToolGridItemData, ToolGridViewHolder>(context) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // layoutType 1 uses item_grid_tool4, and every other value, 0 included, falls through to
        // item_grid_tool6. Passing parent with attachToRoot false applies the parent's layout
        // params without adding the view.
        val rootView = LayoutInflater.from(mContext).inflate(
            if (viewType == 1) R.layout.item_grid_tool4 else R.layout.item_grid_tool6,
            parent,
            false
        )
        return ToolGridViewHolder(rootView)
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].layoutType
    }
}
