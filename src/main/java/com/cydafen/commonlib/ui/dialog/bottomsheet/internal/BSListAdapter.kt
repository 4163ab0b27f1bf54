/*
 * Uses view type 1 for the footer row and 0 for action rows, so RecyclerView keeps their holders
 * apart. Action rows are full-width centered text with 16 dp padding, and their list positions are
 * shifted by one whenever a footer is set.
 */
package com.cydafen.commonlib.ui.dialog.bottomsheet.internal

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res2.ViewIds
import app.sheet.click.ItemClickListener
import app.sheet.click.ListClickListener
import app.sheet.model.ActionItemModel
import com.cydafen.commonlib.util.DensityUtil

/**
 * List of actions in a bottom sheet: one text row per action; a click goes to [listener].
 * [footerView], when set, takes the first row (ListClickListener counts it before the actions).
 */
class BSListAdapter : RecyclerView.Adapter<BSListAdapter.VH>() {

    val items = mutableListOf<ActionItemModel>()
    var listener: ItemClickListener? = null
    var footerView: View? = null

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemViewType(position: Int): Int = if (footerView != null && position == 0) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // For the footer type, the holder wraps footerView itself rather than a new view. A view
        // can have only one parent, so only one such holder can show it.
        footerView?.takeIf { viewType == 1 }?.let { return VH(it) }
        val text = TextView(parent.context)
        text.id = ViewIds.dlg_bs_item_text
        text.gravity = Gravity.CENTER
        val padding = DensityUtil.dpToPx(16f)
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return VH(text)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (getItemViewType(position) == 1) return
        // Removes the footer's offset: with a footer and 3 actions the count is 4, and position 2
        // shows items[1].
        val model = items[if (footerView != null) position - 1 else position]
        (holder.itemView as TextView).text = model.text
        holder.itemView.setOnClickListener(ListClickListener(this, holder))
    }

    override fun getItemCount(): Int = items.size + if (footerView != null) 1 else 0
}
