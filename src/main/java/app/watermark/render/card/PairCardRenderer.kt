/*
 * Lays out two card images, one above the other, on a white page of paperModel's size. render
 * decodes exactly two paths and passes them to composeCards. For each image, composeCards rotates
 * it, scales it to the card size, rounds its corners and draws it centred horizontally in its half
 * of the page. It then optionally outlines each card and finally applies the watermark.
 */
package app.watermark.render.card

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point

import app.core.image.bitmap.load.BitmapUtils
import app.watermark.render.WatermarkRenderer
import com.cydafen.pdfscan.common.CardModel
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData
import com.cydafen.scan.img.utils.ImageProcessUtils
import kotlin.math.max

class PairCardRenderer(val cardModel: CardModel) : WatermarkRenderer() {
    fun composeCards(
        sources: List<Bitmap>,
        saveUsageArea: Boolean,
        waterMarkData: WatermarkData?
    ): Bitmap? {
        outputBitmap = Bitmap.createBitmap(
            paperModel.width,
            paperModel.height,
            Bitmap.Config.ARGB_8888
        )
        if (canvas != null) {
            canvas!!.setBitmap(outputBitmap)
        }
        if (canvas != null) {
            canvas!!.drawColor(Color.WHITE)
        }
        // The layout assumes sources holds two entries, as render guarantees.
        for (i in sources.indices) {
            var source = sources[i]
            source = rotateToPortrait(source)
            source = roundCorners(ImageProcessUtils.scaleBitmap(source, cardModel.width, cardModel.height))
            // Spacing keeps the gaps equal. With page height 3508 and card height 1000, half is
            // 1754 and padding is 251. Card 0 then starts at 502 and card 1 at 2005, leaving about
            // 502 px above, between and below.
            val padding = (paperModel.height / 2 - source.height) / 3
            val paddingLeft = (paperModel.width - source.width) / 2
            // each card is placed in its own half of the page
            val top = (2 - i) * padding + paperModel.height / 2 * i
            if (canvas != null) {
                canvas!!.drawBitmap(
                    source, paddingLeft.toFloat(), top.toFloat(),
                    bitmapPaint
                )
            }
            // The outline sits 6 px outside each card edge and repeats the first corner to close
            // the rectangle.
            if (saveUsageArea) {
                val left = paddingLeft - 6
                val outTop = top - 6
                drawOutline(arrayOf(
                    Point(left, outTop),
                    Point(paddingLeft + source.width + 6, outTop),
                    Point(paddingLeft + source.width + 6, top + source.height + 6),
                    Point(left, top + source.height + 6),
                    Point(left, outTop)
                ))
            }
        }
        if (waterMarkData != null) {
            drawWatermark(waterMarkData)
        }
        return outputBitmap
    }

    override fun render(
        context: Context?,
        images: List<String>?,
        saveUsageArea: Boolean,
        waterMarkData: WatermarkData?
    ): Bitmap? {
        // Any other count, or any decode or drawing failure (a null decode trips the !!), returns
        // null.
        if (images != null && images.size == 2) {
            try {
                val sources: MutableList<Bitmap> = mutableListOf()
                val maxEdge: Int =
                    max(cardModel.width, cardModel.height) * 2
                for (source in images) {
                    var bitmap: Bitmap? = BitmapUtils.decodeScaled(source, maxEdge, maxEdge)
                    sources.add(bitmap!!)
                }
                return composeCards(sources, saveUsageArea, waterMarkData)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        return null
    }
}
