/*
 * Makes a view visible as a show animation starts, so its frames are drawn, then runs the optional
 * callback when it ends.
 */
package app.util

import android.animation.Animator
import android.view.View

class ShowViewCallbackListener(val callback: (() -> Unit)?, val view: View) : SimpleAnimatorListener() {
    override fun onAnimationStart(animation: Animator?) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator?) {
        callback?.invoke()
    }
}
