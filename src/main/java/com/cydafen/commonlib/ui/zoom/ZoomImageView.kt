/*
 * An ImageView that shows its drawable through a matrix it builds itself, fitted and centered in
 * the padded area with optional rotation, and that supports pinch, pan, fling and double-tap zoom.
 * fitImage rebuilds suppMatrix from scratch and resets the three zoom presets whenever the
 * drawable, the layout or the rotation changes. The gesture detectors created in initialize
 * receive every touch while scaling is enabled. The companion helpers and animateScale change
 * suppMatrix, assign it to imageMatrix, and then call keepInBounds to clamp the result.
 */
package com.cydafen.commonlib.ui.zoom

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
import android.widget.OverScroller
import androidx.appcompat.widget.AppCompatImageView
import app.ui.scan.tools.imgprocess.edit.view.zoom.MatrixAnimationListener as MatrixAnimatorUpdater
import app.animation.ZoomAnimatorListener
import app.animation.ZoomFlingListener
import app.animation.ZoomScaleListener
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt

open class ZoomImageView : AppCompatImageView, View.OnLayoutChangeListener {

    /**
     * Created lazily on first use; code outside the class reaches this private scroller only
     * through getScrollerOf.
     */
    private val scroller by lazy { OverScroller(context) }
    /**
     * The working transform: fitImage rebuilds it, gestures post changes onto it, and each change
     * is shown by assigning it to imageMatrix.
     */
    internal val suppMatrix = Matrix()
    /**
     * The fit-to-view scale set by fitImage; onTouchEvent treats any scale above it as zoomed in.
     */
    var initScale = 1F
    /**
     * Set by fitImage to 2x and 4x the fit scale; both stay zero until the first fit.
     */
    private var midScale = 0F
    internal var maxScale = 0F
    private var animator: ValueAnimator? = null
    internal var clickListener: OnClickListener? = null
    private var scaleDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetector? = null
    private var scaleAnimator: ValueAnimator? = null
    var lastWidth = 0
    var lastHeight = 0

    //图片旋转
    var imageRotation: Float = 0F
        set(value) {
            // Kotlin's % keeps the sign, so -450 becomes -90, which is why isQuarterTurned
            // compares absolute values. Each assignment refits the image at once, with no
            // animation.
            field = value % 360
            fitImage(false)
        }

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: android.content.Context, attrs: android.util.AttributeSet?) : super(context, attrs) {
        initialize()
    }

    ///////////////////
    /// Properties ////
    ///////////////////

    var rect = RectF()
    /**
     * While true, fitImage returns early.
     */
    var matrixAnimating = false
    var zoomingIn = false
    var pinching = false
    var enableScale = true


    /**
     * The length of the transformed x axis, sqrt(a² + skewY²), so rotation does not change it:
     * scale 2 rotated 90° gives a=0 and skewY=2, which yields 2.
     */
    val scale: Float
        get() {
            val matrixValues = FloatArray(9)
            suppMatrix.getValues(matrixValues)
            return sqrt((matrixValues[0].square() + matrixValues[Matrix.MSKEW_Y].square()).toDouble()).toFloat()
        }

    private fun Float.square() = this * this

    /**
     * Width and height swap at a quarter turn, so fitting uses the on-screen shape. With no
     * drawable the value is 0.
     */
    private val drawableHeight: Int
        get() {
            drawable ?: return 0
            return if (isQuarterTurned()) {
                drawable.intrinsicWidth
            } else drawable.intrinsicHeight
        }

    fun isQuarterTurned() = abs(imageRotation) == 90F || abs(imageRotation) == 270F

    private val drawableWidth: Int
        get() {
            drawable ?: return 0
            return if (isQuarterTurned()) drawable.intrinsicHeight else drawable.intrinsicWidth
        }

    private val imageViewWidth: Int
        get() = width - paddingLeft - paddingRight

    private val imageViewHeight: Int
        get() = height - paddingTop - paddingBottom

    // Snaps the current scale to a nearby preset and picks the next double-tap target
    private val doubleDrawScale: Float
        get() {
            // Calling this getter can change zoomingIn. With presets 1, 2 and 4: 1.03 snaps to 1,
            // sets zoomingIn and returns 2; at 2 the result is 4; 4 clears zoomingIn and returns
            // 2; at 2 again the result is 1. If presets lie within 0.05 of each other, the later
            // check wins.
            val currentScale = scale
            var newScale = currentScale
            if (abs(initScale - newScale) < 0.05f) {
                newScale = initScale
            }
            if (abs(midScale - newScale) < 0.05f) {
                newScale = midScale
            }
            if (abs(maxScale - newScale) < 0.05f) {
                newScale = maxScale
            }
            return when (newScale) {
                midScale -> if (zoomingIn) maxScale else initScale
                else -> {
                    zoomingIn = newScale < midScale
                    midScale
                }
            }
        }

    /**
     * Stores the listener without calling super, so View never registers it; it stays available
     * through the internal field.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        this.clickListener = clickListener
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fitImage(false)
    }

    /**
     * Ignores layout passes that leave the bounds unchanged, so the user's zoom survives them.
     */
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return
        }
        fitImage(false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With scaling off, touches get the default ImageView handling.
        if (!enableScale) return super.onTouchEvent(event)
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                pinching = true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                pinching = false
            }
        }
        // While zoomed past the fit scale or pinching, the parent may not intercept, so pans reach
        // the image. At fit scale, the parent can take single-finger swipes.
        parent.requestDisallowInterceptTouchEvent(scale > initScale || pinching)
        // The non-short-circuit `or` makes sure both detectors see every event.
        return scaleDetector!!.onTouchEvent(event) or gestureDetector!!.onTouchEvent(event)
    }

    // Centers the image along an axis where it is smaller than the view, otherwise closes gaps at the edges
    fun keepInBounds() {
        var deltaX = 0f
        var deltaY = 0f
        val mv = matrixRectF
        val width = this.width
        val height = this.height
        val mvWidth = mv.width()
        val mvHeight = mv.height()
        val mvLeft = mv.left
        val mvRight = mv.right
        val mvTop = mv.top
        val mvBottom = mv.bottom

        // Example: view 1000 wide, image 600 wide at left 100, so 500 - (300 + 100) = 100 moves it
        // to 200..800, centered. An image 1500 wide at left 50 gets -50, which makes it flush.
        // This uses the full view size, not the padded size.
        deltaX = if (mvLeft > 0) {
            if (mvWidth > width) {
                -mvLeft
            } else 1f * width * 1f / 2 - (1f * mvWidth * 1f / 2 + mvLeft)
        } else if (mvRight < width) {
            if (mvWidth > width) {
                width - mvRight
            } else 1f * width * 1f / 2 - (1f * mvWidth * 1f / 2 + mvLeft)
        } else 0f

        deltaY = if (mvTop > 0) {
            if (mvHeight > height) {
                -mvTop
            } else 1f * height * 1f / 2 - (1f * mvHeight * 1f / 2 + mvTop)
        } else if (mvBottom < height) {
            if (mvHeight > height) {
                height - mvBottom
            } else 1f * height * 1f / 2 - (1f * mvHeight * 1f / 2 + mvTop)
        } else 0F

        suppMatrix.postTranslate(deltaX, deltaY)
        imageMatrix = suppMatrix
    }

    ///////////////////
    /// Initialize ////
    ///////////////////

    private fun initialize() {
        // MATRIX scale type is needed for imageMatrix to be honored.
        scaleType = ScaleType.MATRIX
        addOnLayoutChangeListener(this)
        scaleDetector = ScaleGestureDetector(context, ZoomScaleListener(this))
        gestureDetector = GestureDetector(context, ZoomFlingListener(this))
    }

    fun animateScale(targetScale: Float, x: Float, y: Float) {
        // A request that arrives while a scale animation is running is ignored.
        if (scaleAnimator?.isRunning == true) return
        scaleAnimator = ObjectAnimator.ofFloat(scale, targetScale)
        scaleAnimator?.duration = 300
        scaleAnimator?.interpolator = AccelerateInterpolator()
        scaleAnimator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The animated value is an absolute scale, and postScale multiplies, so it is
                // divided by the current scale. For example, current 1.5 and animated 1.8 give a
                // step factor of 1.2 around (x, y).
                val scale = animation.animatedValue as Float / this@ZoomImageView.scale
                suppMatrix.postScale(scale, scale, x, y)
                imageMatrix = suppMatrix
                keepInBounds()
            }
        })
        scaleAnimator?.start()
    }

    /////////////////////
    /// Other methods ///
    /////////////////////

    val matrixRectF: RectF
        get() {
            // Maps the drawable's minimum-size bounds through imageMatrix into view coordinates.
            // Each call returns a new rect, which stays empty when there is no drawable.
            val rect = RectF()
            val d = drawable
            if (null != d) {
                rect.set(
                    0f,
                    0f,
                    d.minimumWidth.toFloat(),
                    d.minimumHeight.toFloat()
                )
                imageMatrix.mapRect(rect)
            }
            return rect
        }

    open fun fitImage(withAnimation: Boolean) {
        if (matrixAnimating) return
        val d = drawable ?: return
        val viewWidth = imageViewWidth.toFloat()
        val viewHeight = imageViewHeight.toFloat()
        // Reset, scale, translate, then rotate about the view center, so every fit discards any
        // user zoom.
        suppMatrix.reset()
        // Example: a 1080x1920 area and a 2000x1000 drawable give min(0.54, 1.92) = 0.54, mid
        // 1.08, max 2.16. At 90° the drawable counts as 1000x2000, giving min(1.08, 0.96) = 0.96.
        val widthScale = min(viewWidth / drawableWidth.toFloat(), viewHeight / drawableHeight)
        initScale = widthScale
        midScale = widthScale * 2
        maxScale = widthScale * 4
        suppMatrix.postScale(widthScale, widthScale)
        // Centers the unrotated drawable: 2000 x 0.54 = 1080 gives tx 0, and a height of 540 gives
        // ty (1920 - 540) / 2 = 690. The rotation about the center then keeps it centered.
        suppMatrix.postTranslate(
            (viewWidth - d.intrinsicWidth * initScale) / 2f,
            (viewHeight - d.intrinsicHeight * initScale) / 2F
        )
        suppMatrix.postRotate(imageRotation, viewWidth / 2F, viewHeight / 2F)
        if (withAnimation) {
            // The updater receives the current imageMatrix values as the start, suppMatrix as the
            // end, and reusable buffers, and runs over 200 ms.
            var values = FloatArray(9)
            imageMatrix.getValues(values)
            val endValues = FloatArray(9)
            suppMatrix.getValues(endValues)
            val currentMatrixValues = FloatArray(9)
            val currentMatrix = Matrix()
            val animator = ValueAnimator.ofFloat(0F, 1F).setDuration(200L)
            animator.addUpdateListener(
                MatrixAnimatorUpdater(
                    this,
                    values,
                    endValues,
                    currentMatrixValues,
                    currentMatrix
                )
            )
            animator.addListener(ZoomAnimatorListener(this))
            animator.start()
        } else {
            imageMatrix = suppMatrix
        }
        // Records the fitted on-screen bounds, using the rotated dimensions, centered in the
        // padded area.
        rect.top = (viewHeight - drawableHeight * initScale) / 2f
        rect.bottom = rect.top + (drawableHeight.toFloat() - 1) * initScale
        rect.left = (viewWidth - drawableWidth * initScale) / 2f
        rect.right = rect.left + (drawableWidth.toFloat() - 1) * initScale
    }

    companion object {

        fun getScrollerOf(view: ZoomImageView): OverScroller = view.scroller

        /**
         * Zeroes movement on any axis where the image fits in the view. It returns true only if a
         * translation was applied, after blocking parent interception and clamping with
         * keepInBounds.
         */
        fun translateInBounds(view: ZoomImageView, dX: Float, dY: Float): Boolean {
            view.drawable ?: return false
            val displayRect = view.matrixRectF
            var translatedX = dX
            var translatedY = dY
            if (displayRect.width() <= view.width) {
                translatedX = 0f
            }
            if (displayRect.height() <= view.height) {
                translatedY = 0f
            }
            if (translatedX != 0f || translatedY != 0f) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                view.suppMatrix.postTranslate(translatedX, translatedY)
                view.imageMatrix = view.suppMatrix
                view.keepInBounds()
                return true
            }
            return false
        }

        fun onDoubleTap(view: ZoomImageView, x: Float, y: Float) {
            // Checked here as well, so a running animation does not evaluate doubleDrawScale,
            // which would otherwise flip zoomingIn.
            if (view.scaleAnimator?.isRunning != true) {
                view.animateScale(view.doubleDrawScale, x, y)
            }
        }
    }
}
