/*
 * Draws one decoded image at full size onto a same-sized output, with no page, background fill,
 * scaling or rounding, then adds the optional outline and watermark.
 */
package app.watermark.render.card

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point

import app.core.image.bitmap.load.BitmapUtils
import app.watermark.render.WatermarkRenderer
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData

class PlainImageRenderer : WatermarkRenderer() {

    override fun render(
        context: Context?,
        images: List<String>?,
        saveUsageArea: Boolean,
        waterMarkData: WatermarkData?
    ): Bitmap? {
        // Only a one-element list is handled; anything else, or a thrown error, returns null.
        if (images != null && images.size == 1) { // support one image only
            try {
                // The output dimensions follow the decoded image exactly, so drawWatermark centres
                // on the image itself.
                val bitmap = BitmapUtils.decode(images[0])
                outputBitmap = Bitmap.createBitmap(
                    bitmap.width,
                    bitmap.height,
                    Bitmap.Config.ARGB_8888
                )
                // canvas is bound before drawing, and outputBitmap is newly created, so drawing
                // starts from transparent pixels.
                canvas!!.setBitmap(outputBitmap)
                if (canvas != null) {
                    canvas!!.drawBitmap(
                        bitmap, 0f, 0f,
                        bitmapPaint
                    )
                }
                // The outline's corners are 6 px beyond every edge of an output that is exactly
                // the image size.
                if (saveUsageArea) {
                    val padding = 0
                    val paddingTop = 0
                    drawOutline(arrayOf(
                        Point(-6, -6),
                        Point(padding + bitmap.width + 6, -6),
                        Point(
                            padding + bitmap.width + 6,
                            paddingTop + bitmap.height + 6
                        ),
                        Point(-6, paddingTop + bitmap.height + 6),
                        Point(-6, -6)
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
