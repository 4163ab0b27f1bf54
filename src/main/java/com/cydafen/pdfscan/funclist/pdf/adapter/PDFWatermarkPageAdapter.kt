/*
 * Shows each PDF page as a screen-width list item with a watermark layer on top. Construction
 * builds a low-zoom RenderTask tied to the host activity's fragment manager and reads page 0's
 * bounds once. Each bind then sizes its item from the screen width and that page-0 aspect ratio,
 * asks the renderer to draw the page into the PageView, and then either clears the SuperCanvas or
 * applies the current watermarkData to it. A new watermarkData value shows up on an item only when
 * that item is bound again.
 */
package com.cydafen.pdfscan.funclist.pdf.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.artifex.mupdf.fitz.PDFDocument
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.pdf.view.PageView
import com.cydafen.pdfscan.funclist.watermask.SuperCanvas
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData
import app.util.ScreenUtil
import pdf.outline.PDFPage as PdfPage
import g.app.feature.tools.pdf.render.RenderTask
import g.app.feature.tools.pdf.render.options.RenderOptions
import app.kit.util.FileUtil

class PDFWatermarkPageAdapter(
    context: Context,
    val document: PDFDocument
) : BaseAdapter<PdfPage, PDFWatermarkPageAdapter.PDFWatermarkViewHolder>(
    context
) {
    var context: Context = context

    var renderer: RenderTask? = null

    var watermarkData: WatermarkData? = null

    var pageWidth: Float = 0f
    var pageHeight: Float = 0f

    init {
        val options = RenderOptions().apply {
            // A zoom of 0.15 renders small bitmaps, which keeps list thumbnails cheap.
            setZoom(0.15f)
        }

        renderer = RenderTask(this.context, document).apply {
            // The context must be an Activity, or this cast throws while the adapter is being
            // constructed.
            attach((this@PDFWatermarkPageAdapter.context as Activity).fragmentManager, options)
        }

        // Only page 0 is measured, so every item uses its aspect ratio even if later pages differ.
        val page = document.loadPage(0)
        pageWidth = page.bounds.x1 - page.bounds.x0
        pageHeight = page.bounds.y1 - page.bounds.y0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // watermark page item layout
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.pdf_watermark_page_item, parent, false)
        return PDFWatermarkViewHolder(
            view
        )
    }


    inner class PDFWatermarkViewHolder(itemView: View) :
        BaseViewHolder(itemView) {

        var pageView: PageView = itemView.findViewById(R.id.iv_pdf_content)
        var watermarkCanvas: SuperCanvas = itemView.findViewById(R.id.sc_watermark)

        override fun bind(obj: Any?, position: Int) {
            obj as PdfPage?

            val width = ScreenUtil.getScreenSize().width
            // For example, a 1080 px screen and a 595×842 page give 1080 × 842 / 595 ≈ 1528.4,
            // which is truncated to 1528 below.
            val height = width * pageHeight / pageWidth


            val layoutParams = itemView.layoutParams
            layoutParams.width = width
            layoutParams.height = height.toInt()
            itemView.layoutParams = layoutParams

            // A null page passes a null URI to the renderer.
            renderer?.render(obj?.pageUri, pageView, width.toInt(), height.toInt())

            if (watermarkData == null) {
                // Clearing matters because recycled holders may still show the previous item's
                // watermark.
                FileUtil.clearWatermark(watermarkCanvas)
            } else {
                watermarkCanvas.apply {
                    // The scale is reset to 1 to match the 1.0f factor passed to applyWatermark,
                    // so the canvas and the drawn watermark agree.
                    setScale(1.0f)
                    setWatermarkData(this@PDFWatermarkPageAdapter.watermarkData)
                }

                FileUtil.applyWatermark(
                    itemView.context,
                    watermarkCanvas,
                    width.toInt(),
                    height.toInt(),
                    1.0f,
                    watermarkData
                )
            }
        }
    }
}
