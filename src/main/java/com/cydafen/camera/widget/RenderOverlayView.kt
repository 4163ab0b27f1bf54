/*
 * Holds renderers in the order they were added, and the full-size child view hands each of them
 * its size, touches and drawing in that order, so later renderers draw on top. Each renderer is
 * given this overlay through setOverlayView and can ask it for its position in the window.
 */
package com.cydafen.camera.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * Overlay above the camera preview that draws its [Renderer]s (focus ring, zoom) in one child view.
 */
class RenderOverlayView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    interface Renderer {
        val isEnabled: Boolean
        fun draw(canvas: Canvas)
        fun setOverlayView(renderOverlayView: RenderOverlayView)
        fun setBounds(left: Int, top: Int, right: Int, bottom: Int)
        fun onTouchEvent(evt: MotionEvent): Boolean
    }

    private val renderers = ArrayList<Renderer>()
    val renderView: View = RenderView(context)
    private val windowPosition = IntArray(2)

    init {
        addView(renderView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun addRenderer(renderer: Renderer) {
        // A renderer added twice is ignored. Before the first layout, width and height are 0, and
        // onLayout later passes the real size.
        if (renderers.contains(renderer)) return
        renderers.add(renderer)
        renderer.setOverlayView(this)
        renderer.setBounds(0, 0, width, height)
    }

    fun getWindowPositionX(): Int {
        getLocationInWindow(windowPosition)
        return windowPosition[0]
    }

    fun getWindowPositionY(): Int {
        getLocationInWindow(windowPosition)
        return windowPosition[1]
    }

    private inner class RenderView(context: Context) : View(context) {
        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            for (renderer in renderers) renderer.setBounds(0, 0, right - left, bottom - top)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            var handled = false
            for (renderer in renderers) {
                // The renderer is called before the ||, so every enabled renderer sees each event
                // even after another one has handled it. The event counts as handled if any of
                // them handled it.
                if (renderer.isEnabled) handled = renderer.onTouchEvent(event) || handled
            }
            return handled
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            for (renderer in renderers) renderer.draw(canvas)
        }
    }
}
