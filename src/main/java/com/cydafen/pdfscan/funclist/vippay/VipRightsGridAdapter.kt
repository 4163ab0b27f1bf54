/*
 * Supplies the cells of the rights grid: each cell inflates vip_rights_item and is filled by
 * VipRightsGridViewHolder.bind.
 */
package com.cydafen.pdfscan.funclist.vippay

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vippay.ui.VipRightsItem
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.R

class VipRightsGridAdapter(context: Context) : BaseAdapter<VipRightsItem, VipRightsGridViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating against the parent without attaching lets the cell take its layout params from
        // the grid.
        val binding = LayoutInflater.from(mContext).inflate(R.layout.vip_rights_item, parent, false)
        return VipRightsGridViewHolder(binding)
    }
}
