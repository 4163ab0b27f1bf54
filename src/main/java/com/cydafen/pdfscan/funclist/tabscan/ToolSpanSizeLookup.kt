package com.cydafen.pdfscan.funclist.tabscan

import androidx.recyclerview.widget.GridLayoutManager
import app.tabscan.model.GridItemType

/**
 * Gives each grid cell the span width stored in its item's column field, looked up by adapter
 * position.
 */
class ToolSpanSizeLookup(private val itemData: GridItemType): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return itemData.adapter.items[position].column
    }

}
