/*
 * Lists every page in pages at screen width and sizes each view from that page's own bounds before
 * renderTask draws it, so pages of different shapes stack without distortion in the long picture
 * preview.
 */
package com.cydafen.pdfscan.funclist.pdf.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pdf.listeners.PdfAdjustPage
import com.artifex.mupdf.fitz.PDFDocument
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.pdf.view.PageView
import g.app.feature.tools.pdf.render.RenderTask
import g.app.feature.tools.pdf.render.options.RenderOptions

/** The pages of the PDF one under another at full width: the preview of the long picture. */
class PDFLongPicPageAdapter(activity: Activity, val document: PDFDocument) :
    RecyclerView.Adapter<PDFLongPicPageAdapter.LongPicViewHolder>() {

    /**
     * Holds items of any type, but each must be a PdfAdjustPage or binding fails on the cast.
     */
    val pages: MutableList<Any> = ArrayList()

    var renderTask: RenderTask? = RenderTask(activity, document).apply {
        // The render task is tied to the activity's fragment manager.
        attach(activity.fragmentManager, RenderOptions())
    }

    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LongPicViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_long_pic_preview_layout, parent, false)
        return LongPicViewHolder(view.findViewById(R.id.pageView), view)
    }

    override fun onBindViewHolder(holder: LongPicViewHolder, position: Int) {
        val page = pages[position] as PdfAdjustPage
        val width = holder.itemView.resources.displayMetrics.widthPixels
        // The page is opened under the document's lock and freed as soon as its bounds are read.
        val bounds = synchronized(document) { document.loadPage(page.index).let { val b = it.bounds; it.destroy(); b } }
        // Height keeps the page's aspect: a 1080-pixel width and a 595x842 page give 1528.
        val height = (width * (bounds.y1 - bounds.y0) / (bounds.x1 - bounds.x0)).toInt()
        holder.pageView.layoutParams = holder.pageView.layoutParams.apply { this.height = height }
        renderTask?.render(page.pageUri, holder.pageView, width, height)
    }

    class LongPicViewHolder(val pageView: PageView, itemView: android.view.View) : RecyclerView.ViewHolder(itemView)
}
