/*
 * A RecyclerView whose children are drawn through a pan-and-zoom transform held by a
 * ZoomTouchController, which is built with this view and its attributes. dispatchDraw applies the
 * controller's translation and scale to all child drawing. Touch interception claims every gesture
 * while zoomed, and setEnableScale toggles the controller.
 */
package com.cydafen.commonlib.ui.zoom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.animation.ZoomTouchController

class ZoomRecyclerView : RecyclerView {
    private lateinit var zoomController: ZoomTouchController

    constructor(context: Context) : super(context) {
        setupZoomController(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupZoomController(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setupZoomController(attrs)
    }

    private fun setupZoomController(attrs: AttributeSet?) {
        zoomController = ZoomTouchController(this, attrs)
    }

    @SuppressLint("WrongConstant")
    override fun dispatchDraw(canvas: Canvas) {
        // Save and restore keep the transform limited to child drawing. Translating before scaling
        // puts the offsets in unscaled pixels.
        canvas.save()
        canvas.translate(
            zoomController.translateX,
            zoomController.translateY
        )
        canvas.scale(zoomController.scale, zoomController.scale)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // At any scale other than 1, every touch is intercepted, so children get none.
        if (zoomController.scale != 1f || super.onInterceptTouchEvent(ev)) return true
        return false
    }

    fun setEnableScale(enable: Boolean) {
        if (zoomController.zoomEnabled == enable) return
        zoomController.zoomEnabled = enable
        if (!enable) {
            // Turning zoom off animates the scale back to 1 if needed.
            if (zoomController.scale != 1f) {
                val scale = zoomController.scale
                zoomController.animateScale(
                    scale,
                    1f
                )
            }
        }
    }
}
