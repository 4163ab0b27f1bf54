/*
 * Shows an image through a matrix that fits its drawable to the padded area, turns it by a
 * rotation angle, and zooms and pans it in response to gestures. fitToView rebuilds displayMatrix
 * from identity (fit scale, centering translation, rotation) when the drawable, the rotation or
 * the layout changes, and sets the three levels that double taps step through. Gesture listener
 * classes reach back through the companion helpers. Each pan or zoom step is post-concatenated
 * onto displayMatrix, copied into imageMatrix and then corrected by centerImage. fitToView does
 * nothing while matrixAnimating is true.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.view.zoom

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.OverScroller
import androidx.appcompat.widget.AppCompatImageView
import app.ui.scan.tools.imgprocess.edit.view.zoom.AnimationEndListener
import app.ui.scan.tools.imgprocess.edit.view.zoom.GestureListener
import app.ui.scan.tools.imgprocess.edit.view.zoom.MatrixAnimationListener
import app.ui.scan.tools.imgprocess.edit.view.zoom.ScaleListener
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

open class ZoomImageView : AppCompatImageView, View.OnLayoutChangeListener {

    companion object {
        /**
         * Lets the gesture listener classes reach the private scroller, which is created on first
         * access.
         */
        internal fun scrollerOf(v: ZoomImageView): OverScroller {
            return v.scroller
        }

        internal fun handleDoubleTap(imageView: ZoomImageView, x: Float, y: Float) {
            // Double taps that arrive while a zoom animation runs are dropped. Otherwise the view
            // animates to the next level from doubleDrawScale, about the tap point.
            if (imageView.scaleAnimator == null || !imageView.scaleAnimator!!.isRunning) {
                imageView.animateScaleAt(imageView.doubleDrawScale, x, y)
            }
        }

        internal fun scrollImageBy(imageView: ZoomImageView, distanceX: Float, distanceY: Float): Boolean {
            val drawable = imageView.drawable
            var scrolled = false

            if (drawable != null) {
                val rectF = imageView.matrixRectF

                // Only an axis where the mapped image is larger than the view can pan; the delta
                // on the other axis becomes zero.
                var startPanningX: Float = if (rectF.width() > imageView.width) distanceX else 0f
                var startPanningY: Float = if (rectF.height() > imageView.height) distanceY else 0f

                if (startPanningX != 0f || startPanningY != 0f) {
                    scrolled = true
                    // While panning, the parent is told not to intercept, so it cannot take over
                    // the drag.
                    imageView.parent.requestDisallowInterceptTouchEvent(scrolled)
                    imageView.displayMatrix.postTranslate(startPanningX, startPanningY)
                    imageView.imageMatrix = imageView.displayMatrix
                    // centerImage then undoes any part of the move that opened a gap at an edge.
                    imageView.centerImage()
                }
            }

            return scrolled
        }
    }

    private val scroller: OverScroller by lazy { OverScroller(context) }

    lateinit var scaleDetector: ScaleGestureDetector
    lateinit var gestureDetector: GestureDetector

    var spareIntJ = 0
    var spareIntK = 0

    // 旋转角度
    private var rotationDegrees = 0f

    /**
     * Setting the rotation keeps it within (-360, 360) through the remainder and refits at once
     * without animation, which also discards any zoom or pan.
     */
    var imageRotation: Float
        get() = rotationDegrees
        set(rotation) {
            rotationDegrees = rotation % 360
            fitToView(false)
        }

    /**
     * Fit scale from the last fitToView; midScale and maxScale are set there to two and four times
     * this value.
     */
    var initScale = 1f

    var maxScale = 0f
    var midScale = 0f

    var enableScale: Boolean = true

    /**
     * Direction flag kept between double taps, so doubleDrawScale knows whether to go from
     * midScale up to maxScale or back down to initScale.
     */
    var isZoomingIn: Boolean = false
    var spareAnimator: ValueAnimator? = null

    val displayMatrix = Matrix()

    var scaleAnimator: ValueAnimator? = null

    /**
     * Next double-tap target. A scale within 0.05 of a level snaps to it first. Starting at
     * initScale, the targets run mid, max, mid, init. At init the scale is below mid, so the flag
     * is set and mid is returned. At mid the set flag picks max. At max the scale is above mid, so
     * the flag is cleared and mid is returned. At mid again the cleared flag picks initScale.
     */
    private val doubleDrawScale: Float
        get() {
            var drawScale = scale

            //处理精度丢失问题
            if (abs(initScale - drawScale) < 0.05f) {
                drawScale = initScale
            }
            if (abs(midScale - drawScale) < 0.05f) {
                drawScale = midScale
            }
            if (abs(maxScale - drawScale) < 0.05f) {
                drawScale = maxScale
            }

            var nextScale = midScale

            if (drawScale != nextScale) {
                isZoomingIn = drawScale < nextScale
            } else {
                if (isZoomingIn) {
                    nextScale = maxScale
                } else {
                    nextScale = initScale
                }
            }

            return nextScale
        }

    /**
     * When the rotation is sideways the drawable's width and height swap, so fit and bounds use
     * the turned footprint.
     */
    private val drawableWidth: Int
        get() = if (isSideways) drawable?.intrinsicHeight ?: 0 else drawable?.intrinsicWidth ?: 0

    private val drawableHeight: Int
        get() = if (isSideways) drawable?.intrinsicWidth ?: 0 else drawable?.intrinsicHeight ?: 0

    private val imageViewWidth: Int
        get() = width - paddingLeft - paddingRight

    private val imageViewHeight: Int
        get() = height - paddingTop - paddingBottom

    var rect = RectF()

    /**
     * Current on-screen bounds: the drawable's minimum size mapped through imageMatrix, or an
     * empty rect when there is no drawable.
     */
    val matrixRectF: RectF
        get() {
            var rectF = RectF()
            val drawable = this.drawable
            if (drawable != null) {
                rectF.set(0f, 0f, drawable.minimumWidth.toFloat(), drawable.minimumHeight.toFloat())
                imageMatrix.mapRect(rectF)
            }
            return rectF
        }

    //[Matrix.MSCALE_X, Matrix.MSKEW_Y]
    val scale: Float
       get() = run {
           // Length of the matrix's first column, which equals the zoom factor at any rotation.
           // Scale 2 turned 90 degrees has MSCALE_X 0 and MSKEW_Y 2, which gives 2.
           val matrixValue = FloatArray(9)
           displayMatrix.getValues(matrixValue)
           sqrt(
               (matrixValue[Matrix.MSCALE_X].toDouble().pow(2) +
                       matrixValue[Matrix.MSKEW_Y].toDouble().pow(2))
           ).toFloat()
       }

    /**
     * Only exact quarter and three-quarter turns count, in either direction, since imageRotation
     * can be negative.
     */
    val isSideways: Boolean
        get() = abs(imageRotation) == 90f || abs(imageRotation) == 270f

    var multiTouch: Boolean = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // The MATRIX scale type makes the base class draw with imageMatrix as set by this class.
        scaleType = ImageView.ScaleType.MATRIX
        // The view listens to its own layout changes so it can refit when its bounds move.
        this.addOnLayoutChangeListener(this)

        scaleDetector = ScaleGestureDetector(context, ScaleListener(this))
        gestureDetector = GestureDetector(context, GestureListener(this))
    }

    /**
     * Adds to the rotation and wraps it the same way as the setter, then refits, animating from
     * the current matrix when rotate is true.
     */
    fun addImageRotation(rotation: Int, rotate: Boolean = false) {
        rotationDegrees = (rotationDegrees + rotation) % 360
        fitToView(rotate)
    }

    internal fun animateScaleAt(endScale: Float, scaleX: Float, scaleY: Float) {
        // A request made while a previous zoom animation runs is ignored, not queued.
        if (scaleAnimator != null && scaleAnimator!!.isRunning) return

        scaleAnimator = ObjectAnimator.ofFloat(scale, endScale)
        scaleAnimator?.duration = 300
        scaleAnimator?.interpolator = AccelerateInterpolator()
        scaleAnimator?.addUpdateListener { animation ->
            val scale = animation.animatedValue

            val prevScale = scale as Float
            // The animator yields absolute scales, so each frame applies the ratio to the current
            // scale. At scale 2 with an animated value of 2.5, postScale gets 1.25 about the focus
            // point.
            val nextScale = prevScale / this@ZoomImageView.scale
            this@ZoomImageView.displayMatrix.postScale(nextScale, nextScale, scaleX, scaleY)
            this@ZoomImageView.imageMatrix = this@ZoomImageView.displayMatrix
            this@ZoomImageView.centerImage()
        }
        scaleAnimator?.start()
    }

    /**
     * On each axis, content larger than the view is shifted so no gap shows at an edge, and
     * content that fits is centered. In a 1000-wide view, 600-wide content at left 100 gets dx =
     * 500 - (300 + 100) = 100, which moves it to 200..800. It uses the full width and height, not
     * the padded size.
     */
    internal fun centerImage() {
        val rectF = this.matrixRectF
        val containerWidth = width
        val containerHeight = height

        val contentWidth = rectF.width()
        val contentHeight = rectF.height()

        val left = rectF.left
        val right = rectF.right
        val top = rectF.top
        val bottom = rectF.bottom

        var dx = 0f
        var dy = 0f

        if (left > 0) {
            if (contentWidth > containerWidth) {
                dx = -left
            } else {
                dx = containerWidth * 1.0f / 2 - (contentWidth * 1.0f / 2 + left)
            }
        } else if (right < containerWidth) {
            if (contentWidth > containerWidth) {
                dx = containerWidth-right
            } else {
                dx = containerWidth * 1.0f / 2 - (contentWidth * 1.0f / 2 + left)
            }
        }

        if (top > 0) {
            if (contentHeight > containerHeight) {
                dy = -top
            } else {
                dy = containerHeight * 1.0f / 2 - (contentHeight * 1.0f / 2 + top)
            }
        } else if (bottom < containerHeight) {
            if (contentHeight > containerHeight) {
                dy = containerHeight-bottom
            } else {
                dy = containerHeight * 1.0f / 2 - (contentHeight * 1.0f / 2 + top)
            }
        }

        displayMatrix.postTranslate(dx, dy)
        imageMatrix = displayMatrix
    }

    internal open fun fitToView(rotate: Boolean) {
        // While matrixAnimating is true, refits are skipped and the matrix is left as it is.
        if (matrixAnimating) {
            return
        }

        val drawable = this.drawable ?: return

        val containerWidth = imageViewWidth.toFloat()
        val containerHeight = imageViewHeight.toFloat()
        val drawableWidth = drawableWidth.toFloat()
        val drawableHeight = drawableHeight.toFloat()

        // Starts from identity, so any earlier zoom, pan and rotation are discarded.
        displayMatrix.reset()

        // The fit scale uses the turned footprint. A 1000x800 area with a 2000x1000 drawable at 90
        // degrees has a 1000x2000 footprint, so the scale is min(1.0, 0.4) = 0.4.
        val minScale = Math.min(containerWidth / drawableWidth, containerHeight / drawableHeight)

        initScale = (minScale)
        midScale = (initScale * 2)
        maxScale = (initScale * 4)

        displayMatrix.postScale(initScale, initScale)

        // The translation centers the unturned image using its intrinsic size, and rotating about
        // the area's center keeps it centered. In the example the image spans 100..900 by 200..600
        // before rotation, centered at (500, 400), and ends up 400 wide by 800 tall.
        val dx = (containerWidth - drawable.intrinsicWidth * initScale) / 2
        val dy = (containerHeight - drawable.intrinsicHeight * initScale) / 2
        displayMatrix.postTranslate(dx, dy)
        displayMatrix.postRotate(imageRotation, containerWidth / 2, containerHeight / 2)

        // When rotating, the values now shown and the final displayMatrix values go to
        // MatrixAnimationListener along with scratch buffers; imageMatrix is not assigned in this
        // branch.
        if (rotate) {
            // should be current view Matrix
            val from = FloatArray(9)
            imageMatrix.getValues(from)

            val to = FloatArray(9)
            displayMatrix.getValues(to)

            // has easing fx
            val imageMatrixAnimator = ValueAnimator.ofFloat(0f, 1f)
                .setDuration(200)
            val temp = FloatArray(9)
            val currentMatrix = Matrix()

            imageMatrixAnimator.addUpdateListener(MatrixAnimationListener(this, from, to, temp, currentMatrix))
            imageMatrixAnimator.addListener(AnimationEndListener(this))
            imageMatrixAnimator.start()
        } else {
            // Without animation, the new matrix is shown at once.
            imageMatrix = displayMatrix
        }

        // rect holds the image bounds at fit scale, centered in the padded area, using the turned
        // footprint.
        rect.top = (containerHeight - this.drawableHeight * initScale) / 2
        rect.bottom = rect.top + (this.drawableHeight - 1) * initScale

        rect.left = (containerWidth - this.drawableWidth * initScale) / 2
        rect.right = rect.left + (this.drawableWidth - 1) * initScale
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Only a real change of bounds triggers a refit, since fitToView discards zoom and pan.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            fitToView(false)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With scaling off, events go to the standard handling and neither detector sees them.
        if (!enableScale) {
            return super.onTouchEvent(event)
        }

        // multiTouch follows extra pointers going down and up.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_POINTER_UP -> {
                multiTouch = false
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                multiTouch = true
            }
        }

        // The parent may intercept only while the image is at or below fit scale with a single
        // pointer, so zoomed pans and pinches stay in this view.
        parent.requestDisallowInterceptTouchEvent(scale > initScale || multiTouch)

        // The non-short-circuit or gives every event to both detectors, even when the first one
        // consumes it.
        return scaleDetector.onTouchEvent(event) or gestureDetector.onTouchEvent(event)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)

        fitToView(false)
    }

    var clickListener: View.OnClickListener? = null

    /**
     * The listener is kept in clickListener instead of being passed to View, so this call does not
     * register it with the base class's click handling.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        clickListener = l
    }

    var matrixAnimating = false

}
