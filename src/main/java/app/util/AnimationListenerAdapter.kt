/*
 * Lets a view-animation listener implement only the callbacks it uses, with nullable parameters as
 * in the platform interface.
 */
package app.util

import android.view.animation.Animation

/**
 * Animation.AnimationListener 的空实现, 子类只覆盖关心的回调
 */
abstract class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
