/*
 * Adapter for the tool list in the PDF panel: each row inflates the tool item layout and wraps it
 * in a ToolHolder, which does the binding.
 */
package com.cydafen.pdfscan.funclist.pdf.panel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pdf.toolitem.PDFToolItem as PdfToolItem
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.R

class PDFToolAdapter(context: Context) : BaseAdapter<PdfToolItem, ToolHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row its layout params without adding
        // it; RecyclerView attaches it itself.
        val rootView: View = LayoutInflater.from(mContext).inflate(R.layout.pdf_browser_panel_item_tool, parent, false)
        return ToolHolder(rootView)
    }
}
