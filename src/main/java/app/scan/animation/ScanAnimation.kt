/*
 * Runs an endless vertical sweep on a view. It moves from half the parent's height above its
 * position to 0.9 of the parent's height below, at constant speed, and restarts at the top each
 * cycle.
 */
package app.scan.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

class ScanAnimation {

    companion object {
        fun startScan(scanView: View, duration: Long?) {
            val animation = TranslateAnimation(
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f,
                Animation.RELATIVE_TO_PARENT,
                -0.5f,
                Animation.RELATIVE_TO_PARENT,
                0.9f
            )

            // A null duration falls back to 1500 ms per sweep.
            animation.duration = if (duration != null) {
                duration
            } else {
                1500
            }
            // -1 is Animation.INFINITE, so the sweep repeats until the view's animation is
            // cleared.
            animation.repeatCount = -1
            animation.repeatMode = Animation.RESTART
            animation.interpolator = LinearInterpolator()
            scanView.startAnimation(animation)
        }
    }
}
