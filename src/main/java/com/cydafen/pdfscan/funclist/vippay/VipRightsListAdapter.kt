/*
 * Builds the rows of the rights list and picks the row view from each item's type. Every row uses
 * a VipRightsListViewHolder, whose bind reads the same type and expects the matching view: a card
 * title layout for type 1 and a RecyclerView for type 2.
 */
package com.cydafen.pdfscan.funclist.vippay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.vippay.ui.TypedItem
import com.cydafen.adapter.BaseAdapter
import com.cydafen.commonlib.ui.widget.GridListViewMaxHeight
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.VipRightsCardTitleBinding

class VipRightsListAdapter(context: Context) : BaseAdapter<TypedItem, VipRightsListViewHolder>(context) {
    var context: Context = context

    /**
     * Takes the view type straight from the TypedItem, so the values 1, 2 and 3 used below must
     * match what the items carry.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root: View
        when(viewType) {
            1 -> { // 卡片标题
                // Views are inflated with no parent, so MATCH_PARENT width and WRAP_CONTENT height
                // are set by hand.
                val cardTitleBinding = VipRightsCardTitleBinding.bind(LayoutInflater.from(context).inflate(R.layout.vip_rights_card_title, null, false))
                root = cardTitleBinding.root
                root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            2 -> { // 权益网格列表
                // VipRightsListViewHolder casts this view to RecyclerView when binding type 2.
                root = GridListViewMaxHeight(context)
                root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            3 -> { // 头部
                root = LayoutInflater.from(context).inflate(R.layout.vip_rights_header, null, false)
                val talroTorIconRoot = root.findViewById<ImageView>(R.id.doc_convert_icon_root)
                // The header must contain these three ImageViews; if one is missing, creation
                // fails here with a NullPointerException that names it.
                if (talroTorIconRoot == null) {
                    throw NullPointerException("Missing required view with ID: talroTorIconRoot")
                }
                val excelOcrIconRoot = root.findViewById<ImageView>(R.id.excel_ocr_icon_root)
                if (excelOcrIconRoot == null) {
                    throw NullPointerException("Missing required view with ID: excelOcrIconRoot")
                }
                val hdScanIconRoot = root.findViewById<ImageView>(R.id.hd_scan_icon_root)
                if (hdScanIconRoot == null) {
                    throw NullPointerException("Missing required view with ID: hdScanIconRoot")
                }
                // The header layout's root must be a LinearLayout, or this cast fails.
                val linearLayout = root as LinearLayout
                linearLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            else -> {
                // Any other type falls back to the card title layout without explicit layout
                // params, and its bind sets nothing.
                val cardTitleBinding = VipRightsCardTitleBinding.bind(LayoutInflater.from(context).inflate(R.layout.vip_rights_card_title, null, false))
                root = cardTitleBinding.root
            }
        }
        return VipRightsListViewHolder(root)
    }
}
