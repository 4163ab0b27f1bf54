/*
 * Clears the animation from its view once it ends, dropping the transform that fillAfter held.
 */
package app.vippay.ui

import android.view.View
import android.view.animation.Animation
import app.util.AnimationListenerAdapter

class RotateAnimationListener(private val view: View) : AnimationListenerAdapter() {
    override fun onAnimationEnd(animation: Animation?) {
        view.clearAnimation()
    }
}
