package com.cydafen.pdfscan.funclist.imgprocess.edit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutPointEx

/**
 * 矩形裁剪View: shows the bitmap (turned by the shape's rotation) with a rectangular crop box; a corner
 * dragged takes its two neighbouring edges along, so the box stays a rectangle.
 */
class RectangleCutView : CutView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    private val handleRadius = 10 * resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.parseColor("#3A7BFF")
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var touched: CutPointEx? = null
    private val touchPoint = FloatArray(2)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bmp = bitmap ?: return
        val mapper = vpController.mapper
        canvas.save()
        canvas.concat(vpController.rotateMatrix)
        canvas.drawBitmap(bmp, null, vpController.rect, null)
        canvas.drawRect(
            mapper.toViewX(shape.pLT.x), mapper.toViewY(shape.pLT.y),
            mapper.toViewX(shape.pRB.x), mapper.toViewY(shape.pRB.y), linePaint
        )
        for (p in corners()) {
            canvas.drawCircle(mapper.toViewX(p.x), mapper.toViewY(p.y), handleRadius, handlePaint)
            canvas.drawCircle(mapper.toViewX(p.x), mapper.toViewY(p.y), handleRadius, linePaint)
        }
        canvas.restore()
    }

    private fun corners() = arrayOf(shape.pLT, shape.pRT, shape.pRB, shape.pLB)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bmp = bitmap ?: return false
        // touches are in screen coordinates: undo the rotation, then go to shape coordinates
        touchPoint[0] = event.x
        touchPoint[1] = event.y
        vpController.inverseRotateMatrix.mapPoints(touchPoint)
        val x = vpController.mapper.toShapeX(touchPoint[0]).coerceIn(0f, bmp.width.toFloat())
        val y = vpController.mapper.toShapeY(touchPoint[1]).coerceIn(0f, bmp.height.toFloat())
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val reach = handleRadius * 3 / vpController.scale
                touched = corners().minByOrNull { Math.hypot((it.x - x).toDouble(), (it.y - y).toDouble()) }
                    ?.takeIf { Math.hypot((it.x - x).toDouble(), (it.y - y).toDouble()) <= reach }
                if (touched == null) {
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> touched?.let { moveCorner(it, x, y) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touched = null
        }
        invalidate()
        return true
    }

    // the corner's left/right edge follows x, its top/bottom edge follows y
    private fun moveCorner(p: CutPointEx, x: Float, y: Float) {
        val left = p === shape.pLT || p === shape.pLB
        val top = p === shape.pLT || p === shape.pRT
        for (c in if (left) arrayOf(shape.pLT, shape.pLB) else arrayOf(shape.pRT, shape.pRB)) {
            c.x = x
        }
        for (c in if (top) arrayOf(shape.pLT, shape.pRT) else arrayOf(shape.pLB, shape.pRB)) {
            c.y = y
        }
        shape.updateCenterPoint()
        shape.adjustChanged = true
    }
}
