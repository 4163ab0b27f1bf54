package app.camera.ui.focus.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.ScaleGestureDetector
import app.camera.util.overlay.FocusBounds

/**
 * Pinch zoom: turns the scale gesture into a camera zoom index and shows the zoom ratio while pinching.
 * [zoom] runs from [zoomRatioMin] to [zoomRatioMax] and maps linearly onto the camera's [zoomMin]..[zoomMax].
 */
class ZoomController(context: Context) : FocusBounds() {
    interface ZoomListener {
        fun showPie()
        fun hidePie()
        fun setZoom(value: Int)
    }

    var zoomListener: ZoomListener? = null
    var zoomMax = 0
    var zoomMin = 0
    val zoomRatioMin = 0
    val zoomRatioMax = 1000
    var zoom = 0
    private var zoomText = ""
    private val textPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = context.resources.displayMetrics.density * 24
    }

    /** Shows the camera's zoom ratio, given in hundredths (100 = 1.0x). */
    fun setZoomValue(ratio: Int) {
        zoomText = "${ratio / 100}.${ratio / 10 % 10}x"
    }

    fun onScaleBegin(detector: ScaleGestureDetector) {
        visible = true
        zoomListener?.hidePie()
        invalidateOverlay()
    }

    fun onScale(detector: ScaleGestureDetector) {
        val span = zoomRatioMax - zoomRatioMin
        zoom = (zoom + (detector.scaleFactor - 1f) * span).toInt().coerceIn(zoomRatioMin, zoomRatioMax)
        if (zoomMax > zoomMin) {
            val index = zoomMin + (zoom - zoomRatioMin) * (zoomMax - zoomMin) / span
            zoomListener?.setZoom(index)
        }
        invalidateOverlay()
    }

    fun onScaleEnd(detector: ScaleGestureDetector) {
        visible = false
        zoomListener?.showPie()
        invalidateOverlay()
    }

    override fun drawOverlay(canvas: Canvas) {
        canvas.drawText(zoomText, (left + right) / 2f, (top + bottom) / 2f, textPaint)
    }
}
