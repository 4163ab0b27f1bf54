/*
 * Shared drawing base for the renderers, holding one output bitmap, a canvas for it, a masking
 * canvas and reusable paints. A subclass's render creates outputBitmap and binds canvas to it.
 * drawOutline and drawWatermark draw through canvas, and drawWatermark also reads outputBitmap's
 * size, so both need that binding first. rotateToPortrait and roundCorners return new bitmaps
 * without touching canvas, so they can run before the page is laid out.
 */
package app.watermark.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Xfermode

import com.cydafen.pdfscan.common.PaperModel
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData

abstract class WatermarkRenderer : WatermarkRender {

    /**
     * Result page of the latest render, replaced on every render call; drawWatermark centres its
     * text on this bitmap's size.
     */
    var outputBitmap: Bitmap? = null

    var canvas: Canvas? = null
    /**
     * Each roundCorners call points this canvas at a fresh bitmap, and it stays pointed there
     * afterwards.
     */
    var maskCanvas: Canvas? = null
    /**
     * Shared by roundCorners and the subclasses' drawBitmap calls, so any xfermode set on it must
     * be cleared after use.
     */
    var bitmapPaint: Paint? = null
    var srcInMode: Xfermode? = null
    var textPaint: Paint? = null

    var paperModel: PaperModel = PaperModel.D300.A4
    var textScale = 1.0f

    var strokePaint: Paint? = null
    var strokePath: Path? = null
    /**
     * Radius in pixels used by roundCorners on both axes.
     */
    var cornerRadius = 30

    init {
        bitmapPaint = Paint().apply {
            isAntiAlias = true
        }.apply {
            isFilterBitmap = true
        }

        textPaint = Paint().apply {
            isAntiAlias = true
        }.apply {
            isFilterBitmap = true
        }

        strokePath = Path()

        canvas = Canvas()
        maskCanvas = Canvas()

        srcInMode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    fun drawOutline(points: Array<Point>) {
        if (strokePaint == null) {
            strokePaint = Paint().apply {
                style = Paint.Style.STROKE
                color = 0xFF3691F5.toInt()
                pathEffect = DashPathEffect(floatArrayOf(15f, 15f), 0f)
                strokeWidth = 5f
                isAntiAlias = true
            }
        }

        // The path is reused, so it is reset first. Points are joined in order and the path is
        // never closed, so callers repeat the first point at the end.
        strokePath!!.reset()
        for (i in 0 until points.size) {
            val point = points[i]
            if (i == 0) {
                strokePath!!.moveTo(point.x.toFloat(), point.y.toFloat())
            } else {
                strokePath!!.lineTo(point.x.toFloat(), point.y.toFloat())
            }
        }

        canvas!!.drawPath(strokePath!!, strokePaint!!)
    }

    /**
     * An image taller than it is wide is turned 90 degrees counterclockwise about its centre.
     * createBitmap sizes the result to the rotated bounds, so a 600x900 input yields 900x600; any
     * other image comes back as the same instance.
     */
    fun rotateToPortrait(bitmap: Bitmap): Bitmap {
        return if (bitmap.height > bitmap.width) {
            val matrix = Matrix()
            matrix.postRotate(
                -90f,
                bitmap.width.toFloat() / 2,
                bitmap.height.toFloat() / 2
            )
            Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
        } else {
            bitmap
        }
    }

    /**
     * A round rectangle is drawn into an offscreen layer, then the image is drawn with SRC_IN so
     * only pixels under that shape survive. Restoring the layer composites the result onto a new
     * bitmap of the same size. On any error the stack trace is printed and output is returned as
     * it stands, possibly blank.
     */
    fun roundCorners(bitmap: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height, bitmap.config)

        try {
            maskCanvas!!.setBitmap(output)

            val layerId = maskCanvas!!.saveLayer(
                0f, 0f,
                bitmap.width.toFloat(), bitmap.height.toFloat(),
                null, Canvas.ALL_SAVE_FLAG
            )

            val rect = RectF(
                0f, 0f,
                bitmap.width.toFloat(),
                bitmap.height.toFloat()
            )
            maskCanvas!!.drawRoundRect(
                rect,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                bitmapPaint!!)

            // Cleared right after, because bitmapPaint is reused for plain drawBitmap calls, which
            // would otherwise be masked by whatever is already drawn.
            bitmapPaint!!.xfermode = srcInMode
            maskCanvas!!.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
            bitmapPaint!!.xfermode = null
            maskCanvas!!.restoreToCount(layerId)
        } catch (t :Throwable) {
            t.printStackTrace()
        }

        return output
    }

    /**
     * Needs outputBitmap and canvas already set and waterMarkData.text non-null. Saving and
     * restoring the canvas keeps the rotation from affecting later drawing.
     */
    open fun drawWatermark(waterMarkData: WatermarkData) {
        canvas!!.save()

        textPaint!!.textSize = waterMarkData.textSize * textScale
        textPaint!!.color = waterMarkData.color
        textPaint!!.textAlign = Paint.Align.CENTER
        textPaint!!.isAntiAlias = true

        val text = waterMarkData.text
        val bounds = Rect()
        textPaint!!.getTextBounds(text!!, 0, text.length, bounds)

        val center = PointF()
        // Baseline offset that centres the glyph box vertically. For bounds top -30 and bottom 6,
        // the height is 36, so 18 - 6 = 12: the baseline sits 12 px below centre and the text
        // spans centre-18 to centre+18.
        val y = (bounds.height() / 2).toFloat() - bounds.bottom
        center.set(outputBitmap!!.width.toFloat() / 2, (outputBitmap!!.height / 2 + y))

        canvas!!.rotate(
            waterMarkData.rotation,
            center.x, center.y
        )

        // bold selects tiling from the origin, with rows three text heights apart and columns one
        // text width plus 100 px apart. Otherwise a single line is drawn at the centre.
        if (waterMarkData.bold) {
            // repeat the text over twice the bitmap size so the rotated canvas stays covered
            var i = 0
            while (i < outputBitmap!!.height * 2) {
                var j = 0
                while (j < outputBitmap!!.width * 2) {
                    canvas!!.drawText(text, j.toFloat(), i.toFloat(), textPaint!!)
                    j += bounds.width() + 100
                }
                i += bounds.height() * 3
            }
        } else {
            canvas!!.drawText(text, center.x, center.y, textPaint!!)
        }
        canvas!!.restore()
    }
}
