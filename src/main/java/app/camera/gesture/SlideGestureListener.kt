/*
 * Classifies a fling by comparing its start and end points, and passes only horizontal flings to
 * the attached OnSlideListener. Horizontal travel is tested before vertical, so a diagonal fling
 * counts as left or right as soon as x moves more than 10 pixels.
 */
package app.camera.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import app.log.LogUtils
import com.cydafen.camera.widget.GestureInterceptView

internal class SlideGestureListener : GestureDetector.SimpleOnGestureListener() {
    var listener: GestureInterceptView.OnSlideListener? = null

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Code 0 means no direction; 1 is left, 2 is right, 3 is up and 4 is down. A fling that
        // moves 10 pixels or less on both axes stays 0.
        var slideDirection = 0
        val x1 = e1.x
        val y1 = e1.y
        val x2 = e2.x
        val y2 = e2.y
        val deviation = 10
        if (x2 - x1 > deviation) {
            // 向右滑动
            slideDirection = 2
        } else if (x1 - x2 > deviation) {
            // 向左滑动
            slideDirection = 1
        } else if (y2 - y1 > deviation) {
            // 向下滑动
            slideDirection = 4
        } else if (y1 - y2 > deviation) {
            // 向上滑动
            slideDirection = 3
        }
        LogUtils.debug("Camera", "slideDirection: $slideDirection")

        listener?.let {
            // Only codes 1 and 2 reach the listener, so vertical flings are logged and then
            // dropped. The method still returns true, which consumes every fling.
            when (slideDirection) {
                1 -> it.onSlideLeft()
                2 -> it.onSlideRight()
            }
        }
        return true
    }
}
