/*
 * Mirrors an Animator's running state into the host's isScaling flag. The flag is set when the
 * animation starts and cleared when it ends or is cancelled.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorStateListener(val host: ZoomTouchController) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        host.isScaling = false
    }

    override fun onAnimationStart(animation: Animator) {
        host.isScaling = true
    }

    override fun onAnimationCancel(animation: Animator) {
        host.isScaling = false
    }
}
