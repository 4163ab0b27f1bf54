/*
 * Draws the bitmap and the crop quadrangle under the viewport controller's rotation, and lets a
 * finger drag one handle at a time. Shape points are mapped to view coordinates by the
 * controller's mapper and drawn inside the rotated canvas. A touch goes the other way: through the
 * inverse rotation and the mapper, then clamped to the bitmap's bounds. A down picks the nearest
 * handle within reach, moves shift it through moveHandle, and both listeners hear of each step.
 * Touches are refused when quadrangleMode is off, when a rotate or clip animation runs, or when no
 * bitmap is set.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.Transformation
import app.imgprocess.filter.ViewportController
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutPointEx

/**
 * 四边形裁剪View: shows the bitmap (turned by the shape's rotation) with the crop quadrangle; the corners
 * and the middles of the edges can be dragged.
 */
open class QuadrangleCutView : CutView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    /**
     * onTouchStateChanged(true) fires on a down that caught a handle. onTouchStateFinished fires
     * only on the up or cancel of such a gesture, since a down that misses returns false and
     * Android then sends the view no more events of that gesture.
     */
    interface OnTouchStateListener {
        fun onTouchStateChanged(beenTouched: Boolean)
        fun onTouchStateFinished()
    }

    interface OnFingerMoveListener {
        fun onFingerMove(pathEx: CutPointEx?, event: MotionEvent, vpController: ViewportController)
    }

    /** Moves the view from where it is (identity) to the given matrix. */
    class MatrixAnimation(private val matrix: Matrix) : Animation() {
        /**
         * A new Matrix is the identity, so the animation starts from no change. Each of the nine
         * values is interpolated linearly; for example, a scale entry going from 1 to 2 is 1.5 at
         * interpolatedTime 0.5.
         */
        private val from = FloatArray(9).also { Matrix().getValues(it) }
        private val to = FloatArray(9).also { matrix.getValues(it) }
        private val values = FloatArray(9)

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            for (i in 0 until 9) {
                values[i] = from[i] + (to[i] - from[i]) * interpolatedTime
            }
            t.matrix.setValues(values)
        }
    }

    // draw the quadrangle and its handles
    var quadrangleMode = true

    // the crop region after the clip animation
    var clipRect: RectF? = null

    var clipAnimating = false

    private var rotateAnimating = false
    private var animScale = 1f

    private var fingerMoveListener: OnFingerMoveListener? = null
    private var touchListener: OnTouchStateListener? = null

    // the controller is ready once there is a bitmap to map to
    val controller: ViewportController?
        get() = if (bitmap != null) vpController else null

    val shapeRotation: Int
        get() = shape.rotation

    /**
     * Ten density-independent pixels: the drawn handle size, and three times it is the touch
     * reach.
     */
    private val handleRadius = 10 * resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.parseColor("#3A7BFF")
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()
    private var touched: CutPointEx? = null
    /**
     * Reused buffer for mapPoints, so no array is made per touch event.
     */
    private val touchPoint = FloatArray(2)

    fun setOnFingerMoveListener(listener: OnFingerMoveListener?) {
        fingerMoveListener = listener
    }

    fun setTouchListener(listener: OnTouchStateListener?) {
        touchListener = listener
    }

    fun setIsRotateAnimating(animating: Boolean) {
        rotateAnimating = animating
        invalidate()
    }

    fun setAnimScale(scale: Float) {
        animScale = scale
    }

    fun toViewX(shapeX: Float) = vpController.mapper.toViewX(shapeX)

    fun toViewY(shapeY: Float) = vpController.mapper.toViewY(shapeY)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bmp = bitmap ?: return
        canvas.save()
        // Everything drawn after this concat rotates with the bitmap, so the path and handles are
        // given in unrotated view coordinates.
        canvas.concat(vpController.rotateMatrix)
        canvas.drawBitmap(bmp, null, vpController.rect, null)
        if (quadrangleMode) {
            path.reset()
            path.moveTo(toViewX(shape.pLT.x), toViewY(shape.pLT.y))
            path.lineTo(toViewX(shape.pRT.x), toViewY(shape.pRT.y))
            path.lineTo(toViewX(shape.pRB.x), toViewY(shape.pRB.y))
            path.lineTo(toViewX(shape.pLB.x), toViewY(shape.pLB.y))
            path.close()
            canvas.drawPath(path, linePaint)
            // while the rotate animation scales the view, keep the handles their size
            val radius = if (rotateAnimating) handleRadius / animScale else handleRadius
            for (p in handles()) {
                canvas.drawCircle(toViewX(p.x), toViewY(p.y), radius, handlePaint)
                canvas.drawCircle(toViewX(p.x), toViewY(p.y), radius, linePaint)
            }
        }
        canvas.restore()
    }

    /**
     * Corners come first, so when a corner and an edge middle are equally close, minByOrNull keeps
     * the corner.
     */
    private fun handles() = arrayOf(
        shape.pLT, shape.pRT, shape.pRB, shape.pLB, shape.pTC, shape.pBC, shape.pLC, shape.pRC
    )

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bmp = bitmap
        if (bmp == null || !quadrangleMode || rotateAnimating || clipAnimating) {
            return false
        }
        // touches are in screen coordinates: undo the rotation, then go to shape coordinates
        touchPoint[0] = event.x
        touchPoint[1] = event.y
        vpController.inverseRotateMatrix.mapPoints(touchPoint)
        // Clamped to the bitmap: on a 1000-pixel-wide bitmap, a touch past its right edge gives x
        // = 1000.
        val x = vpController.mapper.toShapeX(touchPoint[0]).coerceIn(0f, bmp.width.toFloat())
        val y = vpController.mapper.toShapeY(touchPoint[1]).coerceIn(0f, bmp.height.toFloat())
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The reach is compared with distances in shape coordinates. With density 2 and
                // scale 0.5 it is 10 * 2 * 3 / 0.5 = 120.
                val reach = handleRadius * 3 / vpController.scale
                touched = handles().minByOrNull { Math.hypot((it.x - x).toDouble(), (it.y - y).toDouble()) }
                    ?.takeIf { Math.hypot((it.x - x).toDouble(), (it.y - y).toDouble()) <= reach }
                if (touched == null) {
                    return false
                }
                touchListener?.onTouchStateChanged(true)
            }
            MotionEvent.ACTION_MOVE -> touched?.let { moveHandle(it, x, y) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchListener?.onTouchStateFinished()
        }
        // Called for the down, every move, and the up or cancel, before touched is cleared, so the
        // listener still sees the handle on the last event.
        fingerMoveListener?.onFingerMove(touched, event, vpController)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            touched = null
        }
        invalidate()
        return true
    }

    // a corner moves alone; the middle of an edge moves the edge's two corners
    protected open fun moveHandle(p: CutPointEx, x: Float, y: Float) {
        // The when matches by equals, which CutPointEx does not override, so only the shape's own
        // edge-middle objects select an edge.
        val edge = when (p) {
            shape.pTC -> arrayOf(shape.pLT, shape.pRT)
            shape.pBC -> arrayOf(shape.pLB, shape.pRB)
            shape.pLC -> arrayOf(shape.pLT, shape.pLB)
            shape.pRC -> arrayOf(shape.pRT, shape.pRB)
            else -> arrayOf(p)
        }
        // The delta runs from the handle to the finger, so a corner lands exactly on the finger.
        // For pTC at (50, 0) and a finger at (50, 10), both top corners move down by 10; the
        // middle point itself is not moved here.
        val dx = x - p.x
        val dy = y - p.y
        for (c in edge) {
            c.x += dx
            c.y += dy
        }
        shape.updateCenterPoint()
        shape.adjustChanged = true
    }
}
