/*
 * Tiles a text watermark across a canvas on a -45° slant, and draws nothing while text is blank.
 */
package app.nordafen.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.cydafen.commonlib.util.DensityUtil

class WatermarkDrawer {
    val textSize = DensityUtil.spToPx(12f)

    val textColor = Color.parseColor("#e3e3e3")

    var text = ""

    val paint = Paint()

    init {
        paint.textSize = textSize
        paint.color = textColor
    }

    fun drawWatermark(canvas: Canvas) {
        if (text.isBlank()) {
            return
        }

        val textWidth = paint.measureText(text)
        val height = 1.5 * canvas.height
        val width = 1.5 * canvas.width
        val cx = canvas.width/2f
        val cy = canvas.height/2f
        val gap = canvas.width/8f
        // Counts cover 1.5 times the canvas so the rotated grid reaches the corners; an 800 × 1200
        // canvas gives gap 100 and 1800 / 100 + 1 = 19 rows.
        val rowCount = (height / gap).toInt() + 1
        val colCount = (width / textWidth).toInt() + 1

        // save and restore keep the rotation from affecting later drawing on this canvas.
        canvas.save()
        canvas.rotate(-45f, cx, cy)

        for (i in 0 until rowCount) {
            for (j in 0 until colCount) {
                val x = (textWidth + gap) * j - canvas.width * 0.5f
                val y = (textSize + gap) * i - canvas.height * 0.5f
                canvas.drawText(text, x, y, paint)
            }
        }

        canvas.restore()
    }
}
