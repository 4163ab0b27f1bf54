package app.camera.util.overlay

import android.graphics.Canvas
import android.view.MotionEvent
import com.cydafen.camera.widget.RenderOverlayView

/**
 * Bounds are stored as given, with no ordering check.
 */
abstract class FocusBounds : RenderOverlayView.Renderer {
    var overlayView: RenderOverlayView? = null
        private set

    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
    var visible = false

    /**
     * 是否可以接收touch事件
     */
    override val isEnabled: Boolean
        get() = false

    /**
     * Paint the overlay if it is visible.
     */
    override fun draw(canvas: Canvas) {
        // Hidden overlays skip drawing, but they still keep their bounds.
        if (visible) {
            drawOverlay(canvas)
        }
    }

    /**
     * Draw the actual overlay.
     * 实际的绘制投递canvas
     */
    abstract fun drawOverlay(canvas: Canvas)

    /**
     * Invalidates the underlying view forcing a redraw, which will then call [draw]
     */
    fun invalidateOverlay() {
        // This does nothing until setOverlayView has been called.
        if (overlayView != null) {
            overlayView!!.renderView.invalidate()
        }
    }

    /**
     * Sets the [RenderOverlayView] for this overlay.
     * 为这个覆盖层设置[RenderOverlayView]。
     *
     * @param renderOverlayView the [RenderOverlayView]
     */
    override fun setOverlayView(renderOverlayView: RenderOverlayView) {
        overlayView = renderOverlayView
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        this.left = left
        this.right = right
        this.top = top
        this.bottom = bottom
    }

    override fun onTouchEvent(evt: MotionEvent): Boolean {
        return false
    }

}
