/*
 * A full-view selection overlay: a finger drag draws a rectangle, the view darkens everything
 * outside it and outlines it. Each touch event updates mSelectRect, whose fixed corner is where
 * the finger went down and whose far corner follows the finger. A sorted copy of it goes to
 * setCropRect, which stores it in mRect and clips it to the view bounds in cropRect. onSizeChanged
 * sets those bounds and clips again, and onDraw paints from cropRect alone.
 */
package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 截屏识字的框选层: 手指拖出一个矩形作为裁剪框, 框外压暗;
 * 框选的开始、变化、结束和取消通过 [OnCropListener] 通知.
 */
class CropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Every callback receives the view's own cropRect field, not a copy, so a listener that keeps
     * the reference sees later changes.
     */
    interface OnCropListener {
        fun onCropStart()
        fun onCropUpdate(cropRectF: RectF)
        fun onCropFinish(cropRectF: RectF)
        fun onCropClear(cropRectF: RectF)
    }

    @JvmField
    var cropListener: OnCropListener? = null

    // 整个视图的区域, 即全屏截图
    @JvmField
    val mInitRect = RectF()

    // 当前裁剪框
    @JvmField
    val mRect = RectF()

    // 按下点到当前触摸点 (未排序)
    @JvmField
    val mSelectRect = RectF()

    // 裁剪框限制在视图内的部分, 截图中要截取的区域
    @JvmField
    val cropRect = RectF()

    /**
     * Alpha 0x80 makes this black mask about half transparent.
     */
    private val maskPaint = Paint().apply { color = 0x80000000.toInt() }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        // The border is 2 dp turned into pixels, e.g. 6 px at density 3.
        strokeWidth = 2 * resources.displayMetrics.density
    }

    fun setCropListener(listener: OnCropListener?) {
        cropListener = listener
    }

    fun setCropRect(rect: RectF) {
        mRect.set(rect)
        // setIntersect returns false and leaves cropRect unchanged when there is no overlap, so
        // the rectangle is emptied here to drop a stale box. Example: mRect (-50, 100, 200, 300)
        // on a 1080x1920 view gives cropRect (0, 100, 200, 300).
        if (!cropRect.setIntersect(mRect, mInitRect)) {
            cropRect.setEmpty()
        }
    }

    /**
     * This tests the unclipped box, so a rectangle lying wholly outside the view still counts.
     */
    fun hasCropArea(): Boolean = !mRect.isEmpty

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mInitRect.set(0f, 0f, w.toFloat(), h.toFloat())
        // Before the first layout mInitRect is empty, so every clip is empty; clipping again here
        // fits the box to the new size.
        setCropRect(mRect)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mSelectRect.set(event.x, event.y, event.x, event.y)
                // An empty RectF never overlaps the bounds, so this clears the previous box.
                setCropRect(RectF())
                invalidate()
                cropListener?.onCropStart()
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Only the far corner moves; dragging up or left makes the rectangle inverted
                // until sort swaps it. Example: down at (300, 400) and move to (100, 250) gives
                // (100, 250, 300, 400).
                mSelectRect.right = event.x
                mSelectRect.bottom = event.y
                // A copy is sorted so that mSelectRect keeps its down point as the fixed corner.
                val rect = RectF(mSelectRect)
                rect.sort()
                setCropRect(rect)
                invalidate()
                if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                    cropListener?.onCropUpdate(cropRect)
                } else {
                    cropListener?.onCropFinish(cropRect)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                mSelectRect.setEmpty()
                setCropRect(RectF())
                invalidate()
                cropListener?.onCropClear(cropRect)
            }
        }
        // Consuming every event, ACTION_DOWN included, is what keeps the later move and up events
        // of the gesture coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (cropRect.isEmpty) {
            canvas.drawRect(mInitRect, maskPaint)
            return
        }
        // Four strips: full width above and below the box, then left and right of it between its
        // top and bottom, so no area is darkened twice.
        canvas.drawRect(0f, 0f, width.toFloat(), cropRect.top, maskPaint)
        canvas.drawRect(0f, cropRect.bottom, width.toFloat(), height.toFloat(), maskPaint)
        canvas.drawRect(0f, cropRect.top, cropRect.left, cropRect.bottom, maskPaint)
        canvas.drawRect(cropRect.right, cropRect.top, width.toFloat(), cropRect.bottom, maskPaint)
        canvas.drawRect(cropRect, borderPaint)
    }
}
