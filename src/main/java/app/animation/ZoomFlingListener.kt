/*
 * Turns GestureDetector callbacks into moves of a ZoomImageView. A drag translates the view
 * directly. A fling starts the view's scroller and then steps through it once per animation frame
 * with flingStep until the scroller stops. lastX and lastY hold the scroller position already
 * applied, so each frame moves the view only by the difference, and a new touch (onDown) halts any
 * fling still running.
 */
package app.animation

import android.view.GestureDetector
import android.view.MotionEvent
import com.cydafen.commonlib.ui.zoom.ZoomImageView

// Taps, double taps, drags and flings of a ZoomImageView
class ZoomFlingListener(private val view: ZoomImageView) : GestureDetector.SimpleOnGestureListener() {
    private var lastX = 0
    private var lastY = 0

    private val flingStep = object : Runnable {
        override fun run() {
            val scroller = ZoomImageView.getScrollerOf(view)
            // Once the scroller has finished, the runnable stops reposting itself, which ends the
            // frame loop.
            if (!scroller.computeScrollOffset()) return
            ZoomImageView.translateInBounds(view, (scroller.currX - lastX).toFloat(), (scroller.currY - lastY).toFloat())
            lastX = scroller.currX
            lastY = scroller.currY
            view.postOnAnimation(this)
        }
    }

    override fun onDown(e: MotionEvent): Boolean {
        ZoomImageView.getScrollerOf(view).forceFinished(true)
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        view.clickListener?.onClick(view)
        return view.clickListener != null
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        ZoomImageView.onDoubleTap(view, e.x, e.y)
        return true
    }

    /**
     * GestureDetector reports distance as old minus new position, so it is negated to move the
     * image with the finger.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean =
        ZoomImageView.translateInBounds(view, -distanceX, -distanceY)

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // The fling always starts from 0,0 with unbounded limits, so the applied position is reset
        // to match before the first frame.
        lastX = 0
        lastY = 0
        ZoomImageView.getScrollerOf(view).fling(0, 0, velocityX.toInt(), velocityY.toInt(),
            Int.MIN_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MAX_VALUE)
        view.postOnAnimation(flingStep)
        return true
    }
}
