/*
 * Keeps a view visible while a hide animation runs, then sets it GONE at the end and runs the
 * optional callback.
 */
package app.util

import android.animation.Animator
import android.view.View

class HideViewCallbackListener(val view: View, val callback: (() -> Unit)?) :
    SimpleAnimatorListener() {
    override fun onAnimationStart(animation: Animator?) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator?) {
        view.visibility = View.GONE
        callback?.invoke()
    }
}
