/*
 * A transparent touch layer that splits gestures between pinch zoom and camera taps. Every event
 * goes to a ScaleGestureDetector. While no pinch is active, the event also goes to the optional
 * GestureDetector and to cameraTouchListener. The scaling flag is set when a pinch begins and
 * cleared on ACTION_UP or ACTION_CANCEL, and it decides which path an event takes. Pinch callbacks
 * are passed to the ZoomController once one is set.
 */
package com.cydafen.camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.view.MotionEventCompat
import app.camera.ui.focus.overlay.ZoomController

class GestureInterceptView(
    context: Context?,
    attrs: AttributeSet?
) :
    View(context, attrs), ScaleGestureDetector.OnScaleGestureListener {
    private var scaleDetector: ScaleGestureDetector? = null
    var gestureDetector: GestureDetector? = null
    private var zoomRenderer: ZoomController? = null

    /**
     * Module 处理缩放
     */
    fun setZoomRenderer(zoomRenderer: ZoomController) {
        this.zoomRenderer = zoomRenderer
    }

    /**
     * 不在缩放时，触摸事件会转发给该监听
     */
    var cameraTouchListener: GestureListener? = null

    /* Monitor the ACTION_UP events to clear scaling markers */
    var scaling = false

    init {
        scaleDetector = ScaleGestureDetector(context, this)
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Checked before the scale detector sees this event, so the event that starts a
                // pinch is still forwarded and the UP that ends one is not.
                if (!scaling) {
                    gestureDetector?.onTouchEvent(event)
                    cameraTouchListener?.handleTouch(event)
                }
                val action = MotionEventCompat.getActionMasked(event)
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    scaling = false
                }
                scaleDetector?.onTouchEvent(event)
                // Consumes every event so the detectors receive the whole gesture sequence.
                return true
            }
        })
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val renderer = zoomRenderer ?: return false
        renderer.onScale(detector)
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        // Set before the renderer check, so even with no renderer, forwarding stops until the
        // finger lifts.
        scaling = true
        val renderer = zoomRenderer ?: return false
        renderer.onScaleBegin(detector)
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        zoomRenderer?.onScaleEnd(detector)
    }

    interface GestureStateListener {
        fun onGestureStart()
        fun onGestureEnd()
    }

    interface GestureListener {
        fun handleTouch(event: MotionEvent)
    }

    interface OnSlideListener {
        fun onSlideLeft()
        fun onSlideRight()
    }
}
