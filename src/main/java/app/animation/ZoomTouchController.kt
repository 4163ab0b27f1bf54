/*
 * Keeps a zoom state for a RecyclerView, with scale from 1 to 3 plus a translation, and updates it
 * from pinch and drag gestures. Every change ends in keepInBounds, which clamps the translation
 * and invalidates the view so it redraws with the new values. The controller registers itself as
 * the view's touch listener on construction. While zoomEnabled is false or isScaling is true,
 * touches pass straight through to the view.
 */
package app.animation

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Pinch-zoom and pan of a whole RecyclerView: the view draws its children with translateX/Y and scale
@SuppressLint("ClickableViewAccessibility")
class ZoomTouchController(private val view: RecyclerView, attrs: AttributeSet?) : View.OnTouchListener {
    var translateX = 0f
    var translateY = 0f
    var scale = 1f
    var zoomEnabled = true
    var isScaling = false

    private val maxScale = 3f

    private val scaleDetector = ScaleGestureDetector(view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newScale = (scale * detector.scaleFactor).coerceIn(1f, maxScale)
            val factor = newScale / scale
            // Keeps the content point under the focus still: going from scale 1 to 2 with focusX
            // 100 and translateX 0 gives translateX -100, and that point is drawn at -100 + 100*2
            // = 100 again.
            translateX = detector.focusX - (detector.focusX - translateX) * factor
            translateY = detector.focusY - (detector.focusY - translateY) * factor
            scale = newScale
            keepInBounds()
            return true
        }
    })

    private val gestureDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // At scale 1, drags are left to the RecyclerView's own scrolling.
            if (scale == 1f) return false
            translateX -= distanceX
            translateY -= distanceY
            keepInBounds()
            return true
        }
    })

    init {
        view.setOnTouchListener(this)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!zoomEnabled || isScaling) return false
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Returning true consumes the event, so the RecyclerView doesn't scroll itself while
        // zoomed or while a pinch is in progress.
        return scale != 1f || scaleDetector.isInProgress
    }

    fun animateScale(from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to).setDuration(300)
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            // Same anchoring as onScale, but around the view centre; the factor is taken against
            // the previous frame's scale, not against from.
            val factor = value / scale
            translateX = view.width / 2f - (view.width / 2f - translateX) * factor
            translateY = view.height / 2f - (view.height / 2f - translateY) * factor
            scale = value
            keepInBounds()
        }
        animator.addListener(AnimatorStateListener(this))
        animator.start()
    }

    // the scaled content always covers the view
    private fun keepInBounds() {
        // e.g. a view 1080 wide at scale 2 allows translateX from -1080 to 0.
        translateX = translateX.coerceIn(view.width * (1 - scale), 0f)
        translateY = translateY.coerceIn(view.height * (1 - scale), 0f)
        view.invalidate()
    }
}
