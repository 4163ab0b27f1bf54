/*
 * Shows the base adapter's PdfAdjustPage items as page thumbnails sized to the grid column. Each
 * is rendered by renderTask at 0.3 zoom, with its check box and a 1-based number. Every thumbnail
 * takes the shape of the first page, which is measured once. release stops renderTask; binds after
 * it still lay out rows but render nothing.
 */
package com.cydafen.pdfscan.funclist.pdf.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pdf.listeners.PdfAdjustPage
import com.artifex.mupdf.fitz.PDFDocument
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.pdf.view.PageView
import g.app.feature.tools.pdf.render.RenderTask
import g.app.feature.tools.pdf.render.options.RenderOptions

/** Grid of page thumbnails with a selection check box and the page number, [spanCount] pages per row. */
class PDFAdjustAdapter(
    context: Context,
    val document: PDFDocument,
    private val spanCount: Int
) : BaseAdapter<PdfAdjustPage, PDFAdjustAdapter.AdjustViewHolder>(context) {

    var renderTask: RenderTask? = RenderTask(context, document).apply {
        // The fragment manager is null when the context is not an Activity.
        attach((context as? Activity)?.fragmentManager, RenderOptions().apply { setZoom(0.3f) })
    }

    private val pageRatio: Float by lazy {
        // The page is loaded under the document's lock and destroyed once its bounds are read.
        // Example: 595x842 gives a ratio of about 1.415.
        val bounds = synchronized(document) { document.loadPage(0).let { val b = it.bounds; it.destroy(); b } }
        (bounds.y1 - bounds.y0) / (bounds.x1 - bounds.x0)
    }

    var itemActionListener: OnItemClickListener?
        get() = onItemClickListener
        set(value) {
            onItemClickListener = value
        }

    fun selectAll(selected: Boolean) {
        items.forEach { it.isSelected = selected }
        notifyDataSetChanged()
    }

    fun release() {
        renderTask?.release()
        renderTask = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pdf_adjust_item_layout, parent, false)
        // The column width is taken from the parent when the holder is made.
        return AdjustViewHolder(view, parent.width / spanCount)
    }

    inner class AdjustViewHolder(itemView: View, private val itemWidth: Int) : BaseViewHolder(itemView) {
        private val pageView: PageView = itemView.findViewById(R.id.pdfImageView)
        private val checkBox: CheckBox = itemView.findViewById(R.id.edit_checkbox)
        private val sequence: TextView = itemView.findViewById(R.id.sequenceTextView)

        override fun bind(data: Any?, position: Int) {
            val page = data as PdfAdjustPage
            // Example: a 360-pixel column and a ratio of 1.415 give a 509-pixel page view.
            val height = (itemWidth * pageRatio).toInt()
            pageView.layoutParams = pageView.layoutParams.apply { this.height = height }
            renderTask?.render(page.pageUri, pageView, itemWidth, height)
            checkBox.isChecked = page.isSelected
            sequence.text = "${position + 1}"
        }
    }
}
