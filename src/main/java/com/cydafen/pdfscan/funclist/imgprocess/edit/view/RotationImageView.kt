/*
 * Draws the picture rotated by imageRotation and scaled to fit, through imageMatrix, and paints a
 * translucent band sweeping across it while lightAnimating is true. Bitmap, size and rotation
 * changes all go through fitToView, which works out initScale and passes it to applyScale, either
 * at once or through a 200 ms animation. animator drives the sweep: onDraw reads the lightProgress
 * it sets, and lightListener hears its start and end.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows the edited picture turned by imageRotation and fitted into the view; a light sweeps across it
 * while a filter is applied.
 */
class RotationImageView : AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    /**
     * Hears the sweep start and, after lightAnimating is cleared, its end.
     */
    interface LightAnimationListener {
        fun onLightAnimationStart()
        fun onLightAnimationEnd()
    }

    var imageRotation = 0f

    // the scale that fits the picture at its rotation, and the one shown now
    var initScale = 1f
    var scale = 1f

    var lightAnimating = false
    var lightListener: LightAnimationListener? = null
    private var lightProgress = 0f
    private val lightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(90, 255, 255, 255) }

    /**
     * Progress goes from 0 to 1 in 600 ms; the end clears lightAnimating and redraws, so the band
     * is gone before the listener hears of it.
     */
    val animator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 600
        addUpdateListener {
            lightProgress = it.animatedValue as Float
            invalidate()
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                lightListener?.onLightAnimationStart()
            }

            override fun onAnimationEnd(animation: Animator) {
                lightAnimating = false
                invalidate()
                lightListener?.onLightAnimationEnd()
            }
        })
    }

    init {
        // MATRIX makes the view draw with imageMatrix, which applyScale sets.
        scaleType = ScaleType.MATRIX
    }

    fun setImageRotation(rotation: Int) {
        imageRotation = rotation.toFloat()
        fitToView(false)
    }

    /** Turns the picture further by degrees (a multiple of 90). */
    fun rotate(degrees: Int) {
        setImageRotation((imageRotation.toInt() + degrees) % 360)
    }

    override fun setImageBitmap(bm: android.graphics.Bitmap?) {
        super.setImageBitmap(bm)
        fitToView(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitToView(false)
    }

    /** Fits the picture, at its rotation, into the view; animated from the scale shown now if asked. */
    fun fitToView(animate: Boolean) {
        val d = drawable ?: return
        // Returns until the view is laid out and the drawable has a size; onSizeChanged calls
        // again once the view has one.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val swap = imageRotation.toInt() % 180 != 0
        val w = if (swap) d.intrinsicHeight else d.intrinsicWidth
        val h = if (swap) d.intrinsicWidth else d.intrinsicHeight
        // Example: a 1000x2000 picture at 90 degrees swaps to 2000x1000, and in a 1080x1920 view
        // the scale is min(0.54, 1.92) = 0.54.
        initScale = Math.min(width / w.toFloat(), height / h.toFloat())
        if (!animate) {
            applyScale(initScale)
            return
        }
        ValueAnimator.ofFloat(scale, initScale).apply {
            duration = 200
            addUpdateListener { applyScale(it.animatedValue as Float) }
        }.start()
    }

    private fun applyScale(newScale: Float) {
        val d = drawable ?: return
        scale = newScale
        // Centering the picture on the origin first makes it rotate and scale around its middle
        // before it is moved to the view's center.
        imageMatrix = Matrix().apply {
            postTranslate(-d.intrinsicWidth / 2f, -d.intrinsicHeight / 2f)
            postRotate(imageRotation)
            postScale(newScale, newScale)
            postTranslate(width / 2f, height / 2f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (lightAnimating) {
            val band = width / 4f
            // Example: width 1000 gives a 250-wide band going from x = -250 to x = 1000, so it
            // enters and leaves fully outside the view.
            val x = -band + (width + band) * lightProgress
            canvas.drawRect(x, 0f, x + band, height.toFloat(), lightPaint)
        }
    }
}
