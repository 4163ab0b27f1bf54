package app.camera.ui.focus.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.camera.util.overlay.FocusBounds

/**
 * The focus ring drawn around the point the user touched on the preview.
 */
class PieRenderer(context: Context) : FocusBounds() {
    /** Radius of the ring in pixels; the focus area is a square of twice this size. */
    val radius: Int = (context.resources.displayMetrics.density * 36).toInt()
    var focusX = 0
    var focusY = 0
    private val ringPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = context.resources.displayMetrics.density * 2
    }

    fun setTouchPoint(x: Int, y: Int) {
        focusX = x
        focusY = y
        invalidateOverlay()
    }

    override fun drawOverlay(canvas: Canvas) {
        canvas.drawCircle(focusX.toFloat(), focusY.toFloat(), radius.toFloat(), ringPaint)
    }
}
