/*
 * View holder for one tool row: it looks up the icon and name views once, and bind fills them from
 * a PdfToolItem.
 */
package com.cydafen.pdfscan.funclist.pdf.panel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import pdf.toolitem.PDFToolItem as PdfToolItem
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.R

class ToolHolder(itemView: View) : BaseAdapter.BaseViewHolder(itemView) {
        var icon:ImageView = itemView.findViewById(R.id.iv_tool_icon)
        var name:TextView = itemView.findViewById(R.id.iv_tool_name)

    override fun bind(data: Any?, position: Int) {
        // A null item gives a null name and image resource 0; a non-null object of another type
        // throws ClassCastException here.
        val item = data as PdfToolItem?
        name.text = item?.name
        icon.setImageResource(item?.drawableId?:0)

    }
}
