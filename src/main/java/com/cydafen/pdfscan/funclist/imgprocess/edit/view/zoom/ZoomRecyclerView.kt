/*
 * A RecyclerView whose child drawing is translated and scaled by a zoom helper that each
 * constructor builds. While the zoom is not 1, it intercepts all touch events before its children
 * get them. Turning zoom off animates any zoom back to 1.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.view.zoom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.animation.ZoomTouchController as RecyclerZoomHelper

class ZoomRecyclerView : RecyclerView {

    internal lateinit var zoomHelper: RecyclerZoomHelper

    constructor(context: Context) : super(context) {
        initZoomHelper(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initZoomHelper(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initZoomHelper(attrs)
    }

    private fun initZoomHelper(attrs: AttributeSet?) {
        zoomHelper = RecyclerZoomHelper(this, attrs)
    }

    @SuppressLint("WrongConstant")
    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // Translation is applied before scaling, so a child point p draws at the helper's
        // translation plus scale times p.
        canvas.translate(zoomHelper.translateX, zoomHelper.translateY)
        canvas.scale(zoomHelper.scale, zoomHelper.scale)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Any zoom other than 1 claims every gesture before the children see it.
        return (zoomHelper.scale != 1f || super.onInterceptTouchEvent(e))
    }

    fun setEnableScale(enable: Boolean) {
        if (zoomHelper.zoomEnabled != enable) {
            zoomHelper.zoomEnabled = (enable)
            // Disabling while zoomed animates from the current scale to 1; enabling changes only
            // the flag.
            if (!enable) {
                if (zoomHelper.scale != 1f) {
                    zoomHelper.animateScale(zoomHelper.scale, 1f)
                }
            }
        }
    }

}
