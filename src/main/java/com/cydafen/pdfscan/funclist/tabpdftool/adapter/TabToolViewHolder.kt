/*
 * Fills one row of the tool tab from a ToolItemData. Type 1 sets a title card's text and an
 * optional more link, and type 2 attaches the item's own grid adapter with a six-span layout. The
 * casts assume TabToolAdapter created a view that matches the item's type, so a mismatch throws a
 * ClassCastException. Taps on the more link are routed to openRecordIfMatch.
 */
package com.cydafen.pdfscan.funclist.tabpdftool.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.pdf.feature.tool.data.ToolItemData
import app.core.pdf.feature.tool.data.ToolListItemData
import app.core.pdf.feature.tool.data.ToolTitleItemData
import com.cydafen.adapter.BaseAdapter
import com.cydafen.commonlib.ui.recyclerdecoration.GridMaxHeightLayoutMgr
import com.cydafen.commonlib.ui.widget.CardTitleView
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.talrotor.record.RecordActivity
import unnamed.StringCallbackClickListener

internal class TabToolViewHolder(itemView: View) : BaseAdapter.BaseViewHolder(itemView) {
    override fun bind(data: Any?, position: Int) {
        val item = data as ToolItemData
        // 1: title card, 2: tool grid
        when (item.type) {
            1 -> {
                val view = itemView as CardTitleView
                val itemData = item as ToolTitleItemData
                view.setTitleText(
                    itemData.title
                )

                // A null moreBtnName skips the more link entirely.
                itemData.moreBtnName?.let { moreName ->
                    showMoreMenuIfNeed(view, moreName)
                }
            }
            2 -> {
                val view = itemView as RecyclerView
                val itemData = item as ToolListItemData
                view.adapter = itemData.adapter
                // A new six-column manager is made on every bind. Each tool's spanSize decides how
                // many of the six columns it covers, so spanSize 3 puts two tools per row and
                // spanSize 2 puts three.
                val layoutMgr =
                    GridMaxHeightLayoutMgr(
                        view.context,
                        6
                    )
                layoutMgr.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return itemData.adapter.items[position].spanSize
                    }
                }
                view.layoutManager = layoutMgr
            }
        }
    }

    private fun showMoreMenuIfNeed(
        titleView: CardTitleView,
        moreName: String
    ) {
        // An empty name returns before the more views are made visible or given listeners.
        if (moreName.isEmpty()) {
            return
        }

        val onMoreClick: (String) -> Unit
        onMoreClick = { openRecordIfMatch(titleView.context, it) }

        titleView.let {
            if (moreName.isNotEmpty()) {
                it.moreTv!!.text = moreName
            }
            // moreTv and moreArrow are force-unwrapped, so the title view must provide both or
            // this throws.
            it.moreTv!!.visibility = View.VISIBLE
            it.moreArrow!!.visibility = View.VISIBLE

            it.moreTv!!.setOnClickListener(
                StringCallbackClickListener(
                    0,
                    onMoreClick,
                    moreName
                )
            )
            it.moreArrow!!.setOnClickListener(
                StringCallbackClickListener(
                    1,
                    onMoreClick,
                    moreName
                )
            )
        }
    }

    private fun openRecordIfMatch(context: Context, action: String) {
        // Compares against the localized record string and starts RecordActivity only from an
        // Activity context; any other action does nothing.
        if (action == context.getString(R.string.tv_record) && context is Activity) {
            RecordActivity.start(context)
        }
    }
}
