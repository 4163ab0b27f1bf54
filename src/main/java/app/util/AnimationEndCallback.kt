/*
 * Runs an optional callback when a view Animation ends; with a null callback it does nothing.
 */
package app.util

import android.view.animation.Animation

class AnimationEndCallback(val callback: (() -> Unit)?) : AnimationListenerAdapter() {
    override fun onAnimationEnd(animation: Animation?) {
        callback?.invoke()
    }
}
