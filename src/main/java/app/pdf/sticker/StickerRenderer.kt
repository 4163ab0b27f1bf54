/*
 * Holds shared paints and draws stickers onto a canvas. drawStickers walks the map's values in
 * insertion order, so later entries paint on top. Each sticker's bitmap is drawn through a copy of
 * its matrix, scaled afterwards.
 */
package app.pdf.sticker

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import pdf.sticker.StickerItem
import com.cydafen.commonlib.util.DensityUtil

object StickerRenderer {
    val textPaint = Paint()
    val blackTextPaint = Paint()
    val bitmapPaint = Paint()

    init {
        textPaint.textSize = DensityUtil.spToPx(12f)
        textPaint.color = Color.parseColor("#e3e3e3")
        textPaint.textAlign = Paint.Align.CENTER
        // Set after color, because setting the color replaces alpha as well. On the 0 to 255
        // scale, 89 is about 35% opacity.
        textPaint.alpha = 89
        textPaint.isAntiAlias = true

        blackTextPaint.textSize = DensityUtil.dpToPx(12f).toFloat()
        blackTextPaint.color = Color.BLACK
        blackTextPaint.textAlign = Paint.Align.CENTER
        blackTextPaint.isAntiAlias = true

        bitmapPaint.isAntiAlias = true
    }

    fun drawStickers(
            canvas: Canvas,
            stickerItemMap: LinkedHashMap<*, StickerItem>,
            scale: Float = 1f
    ) {
        if (stickerItemMap.size > 0) {
            for (item in stickerItemMap.values) {
                item.bitmap?.let {
                    val matrix = Matrix()
                    // Copying keeps postScale from changing the item's stored matrix. Scaling
                    // afterwards also scales the translation, so 0.5 halves both position and
                    // size.
                    matrix.set(item.matrix)
                    matrix.postScale(scale, scale)
                    canvas.drawBitmap(it, matrix, bitmapPaint)
                }
            }
        }
    }
}
