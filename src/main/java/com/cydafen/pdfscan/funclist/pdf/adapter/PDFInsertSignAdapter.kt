/*
 * Lists the PDF pages at screen width, each with a height taken from its own bounds. Each page is
 * rendered through renderTask, and its view gets the sticker map kept for its position in
 * pageStickers. This adapter never writes pageStickers and only reads it when binding, so a
 * changed map shows after the row is rebound.
 */
package com.cydafen.pdfscan.funclist.pdf.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pdf.listeners.PdfAdjustPage
import com.artifex.mupdf.fitz.PDFDocument
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.pdf.view.PdfImgView
import g.app.feature.tools.pdf.render.RenderTask
import g.app.feature.tools.pdf.render.options.RenderOptions
import pdf.sticker.StickerItem

/** The PDF pages at full width, each drawn with the signatures placed on it (page number -> stickers by id). */
class PDFInsertSignAdapter(context: Context, val document: PDFDocument) :
    BaseAdapter<PdfAdjustPage, PDFInsertSignAdapter.SignPageViewHolder>(context) {

    /**
     * Keyed by adapter position; each inner map keeps its stickers in insertion order.
     */
    val pageStickers = HashMap<Int, LinkedHashMap<Int, StickerItem>>()

    /** The stickers of all pages; cleared when a sticker is picked up again for editing. */
    val stickerMap: HashMap<Int, LinkedHashMap<Int, StickerItem>>
        get() = pageStickers

    var renderTask: RenderTask? = RenderTask(context, document).apply {
        attach((context as? Activity)?.fragmentManager, RenderOptions())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pdf_insert_sign_item_layout, parent, false)
        return SignPageViewHolder(view)
    }

    inner class SignPageViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val pageView: PdfImgView = itemView.findViewById(R.id.pdf_item)

        override fun bind(data: Any?, position: Int) {
            val page = data as PdfAdjustPage
            val width = itemView.resources.displayMetrics.widthPixels
            // The page is loaded under the document's lock only to read its bounds, then
            // destroyed.
            val bounds = synchronized(document) { document.loadPage(page.index).let { val b = it.bounds; it.destroy(); b } }
            // Example: a 1080-pixel screen and a 612x792 page give 1080 * 792 / 612 = 1397.
            val height = (width * (bounds.y1 - bounds.y0) / (bounds.x1 - bounds.x0)).toInt()
            pageView.layoutParams = pageView.layoutParams.apply { this.height = height }
            // A page with no stickers gets a new empty map, which is not stored in pageStickers.
            pageView.pageImages = pageStickers[position] ?: linkedMapOf()
            renderTask?.render(page.pageUri, pageView, width, height)
        }
    }
}
