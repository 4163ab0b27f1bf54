/*
 * Creates grid cells for ScanItem lists by inflating one fixed cell layout, whatever the view
 * type; ScanGridViewHolder fills them.
 */
package com.cydafen.pdfscan.funclist.tabscan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.adapter.BaseAdapter
import app.tabscan.model.ScanItem
import com.cydafen.pdfscan.R

class ScanGridAdapter(context: Context) :
    BaseAdapter<ScanItem, ScanGridViewHolder>(context) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflating against the parent with attachToRoot false keeps the layout's own params and
        // leaves attaching to RecyclerView.
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.home_scan_grid_item, parent, false)
        return ScanGridViewHolder(view)
    }
}
