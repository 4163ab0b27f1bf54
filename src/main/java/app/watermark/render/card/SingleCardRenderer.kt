/*
 * Centres one image on a white page of paperModel's size and uses the decoded bitmap as is. Unlike
 * the other card renderers, it does not rotate the image, scale it to a card size or round its
 * corners. The decode bound comes from CardModel.D300.DefaultCard, not from a constructor
 * argument.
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
import kotlin.math.max

class SingleCardRenderer : WatermarkRenderer() {

    override fun render(
        context: Context?,
        images: List<String>?,
        saveUsageArea: Boolean,
        waterMarkData: WatermarkData?
    ): Bitmap? {
        // Exactly one path is accepted; other counts, a null decode or any thrown error lead to
        // null.
        if (images != null && images.size == 1) {
            try {
                outputBitmap = Bitmap.createBitmap(
                    paperModel.width,
                    paperModel.height,
                    Bitmap.Config.ARGB_8888
                )
                canvas!!.setBitmap(outputBitmap)
                canvas!!.drawColor(Color.WHITE)
                val maxEdge: Int = max(CardModel.D300.DefaultCard.width,
                    CardModel.D300.DefaultCard.height
                ) * 2
                val source = BitmapUtils.decodeScaled(images[0], maxEdge, maxEdge)!!
                // If the decoded image is wider or taller than the page, these offsets go negative
                // and the overflow falls outside the page.
                val padding = (paperModel.width - source.width) / 2
                val paddingTop = (paperModel.height - source.height) / 2
                if (canvas != null) {
                    canvas!!.drawBitmap(
                        source, padding.toFloat(), paddingTop.toFloat(),
                        bitmapPaint
                    )
                }
                // A dashed rectangle 6 px outside the image on every side, closed by repeating the
                // first corner.
                if (saveUsageArea) {
                    val left = padding - 1 * 6 * 1
                    val top = paddingTop - 1 * 6 * 1
                    drawOutline(arrayOf(
                        Point(left, top),
                        Point(source.width + padding + 1 * 6, top),
                        Point(
                            padding + source.width + 1 * 6,
                            source.height + paddingTop + 1 * 6
                        ),
                        Point(left, paddingTop + source.height + 1 * 6),
                        Point(left, top)
                    ))
                }
                if (waterMarkData != null) {
                    drawWatermark(waterMarkData)
                }
                // outputBitmap itself is returned and stays referenced by the field until the next
                // render replaces it.
                return outputBitmap
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        return null
    }
}
