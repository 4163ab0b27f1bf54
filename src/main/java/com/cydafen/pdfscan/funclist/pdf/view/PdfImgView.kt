/*
 * Page view that draws the stickers in pageImages over the page content, after the base drawing.
 */
package com.cydafen.pdfscan.funclist.pdf.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.pdf.sticker.StickerRenderer
import pdf.sticker.StickerItem

class PdfImgView(context: Context, attributeSet: AttributeSet) : PageView(context, attributeSet) {

    // 图片
    var pageImages: LinkedHashMap<Int, StickerItem> = linkedMapOf()


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Stickers are drawn only when the page has a drawable.
        if (drawable != null) {
            StickerRenderer.drawStickers(canvas, pageImages)
        }
    }
}
