/*
 * Places one image, centred, on a white A4 page whose size comes from PaperModel.D300.A4 rather
 * than the paperModel field. The image is decoded within twice the card's longer edge and turned
 * when rotateImage is set. It is then scaled to the card size and given rounded corners before
 * drawing. The dashed outline and the watermark follow, and the class is open, so subclasses may
 * override render.
 */
package app.watermark.render.card

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point

import app.core.image.bitmap.load.BitmapUtils
import app.watermark.render.WatermarkRenderer
import com.cydafen.pdfscan.common.CardModel
import com.cydafen.pdfscan.common.PaperModel
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData
import com.cydafen.scan.img.utils.ImageProcessUtils
import kotlin.math.max

/**
 * rotateImage defaults to true; false keeps the decoded orientation.
 */
open class PaperImageRenderer(val cardModel: CardModel, val rotateImage: Boolean = true) : WatermarkRenderer() {

    override fun render(
        context: Context?,
        images: List<String>?,
        saveUsageArea: Boolean,
        waterMarkData: WatermarkData?
    ): Bitmap? {
        // Any other count, or any failure inside the try such as a null decode, prints the stack
        // trace and yields null.
        if (images != null && images.size == 1) { // support one image only
            try {
                outputBitmap = Bitmap.createBitmap(
                    PaperModel.D300.A4.width,
                    PaperModel.D300.A4.height,
                    Bitmap.Config.ARGB_8888
                )
                canvas!!.setBitmap(outputBitmap)
                canvas!!.drawColor(Color.WHITE)
                val maxEdge: Int = max(cardModel.width, cardModel.height) * 2
                var bitmap: Bitmap? = BitmapUtils.decodeScaled(images[0], maxEdge, maxEdge)!!
                if (rotateImage) {
                    bitmap = rotateToPortrait(bitmap!!)
                }
                bitmap = roundCorners(ImageProcessUtils.scaleBitmap(bitmap!!, cardModel.width, cardModel.height))
                // Centring offsets; an image wider or taller than the page gives a negative offset
                // and is cut at the page edge.
                val padding = (PaperModel.D300.A4.width - bitmap!!.width) / 2
                val paddingTop = (PaperModel.D300.A4.height - bitmap.height) / 2
                if (canvas != null) {
                    canvas!!.drawBitmap(
                        bitmap, padding.toFloat(), paddingTop.toFloat(),
                        bitmapPaint
                    )
                }
                // The outline corners lie 6 px outside the image, listed clockwise and ending on
                // the start point.
                if (saveUsageArea) {
                    val left = padding - 1 * 6 * 1
                    val top = paddingTop - 1 * 6 * 1
                    drawOutline(arrayOf(
                        Point(left, top),
                        Point(padding + bitmap.width + 1 * 6, top),
                        Point(
                            padding + bitmap.width + 1 * 6,
                            paddingTop + bitmap.height + 1 * 6
                        ),
                        Point(left, paddingTop + bitmap.height + 1 * 6),
                        Point(left, top)
                    ))
                }
                if (waterMarkData != null) {
                    drawWatermark(waterMarkData)
                }
                return outputBitmap
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        return null
    }
}
