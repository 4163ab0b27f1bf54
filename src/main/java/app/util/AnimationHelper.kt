/*
 * Static helpers that show, hide, pulse and fade views, each building and starting an animator or
 * view Animation and returning nothing. Visibility is handled by the listener each helper
 * attaches: show helpers make the view VISIBLE as the animation starts, and hide helpers set it
 * GONE at the end. Both then run the optional callback. Movement distances come from target.height
 * at call time, so a view not yet laid out (height 0) is only faded or not moved at all.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import com.cydafen.pdfscan.R

//动画工具
class AnimationHelper {
    companion object {

        fun scaleCenterIn(target: View, time: Long = 150, call: (() -> Unit)? = null) {
            // The XML animation's own duration is replaced by time. The view is made visible
            // before starting so the animation is drawn, and call runs from AnimationEndCallback
            // when it ends.
            val anim = AnimationUtils.loadAnimation(target.context, R.anim.scale_center_in)
            anim.duration = time
            anim.setAnimationListener(AnimationEndCallback(call))
            target.visibility = View.VISIBLE
            target.startAnimation(anim)
        }

        //向上滑动隐藏
        fun slideDownWithFade(target: View, interval: Long, withFade: Boolean = false, call: (() -> Unit)? = null) {
            // Moves the view up by 35% of its height: a 200 px view ends at -70 px. The offset is
            // left in place after the view is hidden.
            val translationY: ObjectAnimator = ObjectAnimator.ofFloat(
                target, View.TRANSLATION_Y, 0f, -target.height * 0.35f
            )
            val alpha: ObjectAnimator = ObjectAnimator.ofFloat(target, View.ALPHA, 1f, 0f)
            val animatorSet: AnimatorSet = AnimatorSet()
            animatorSet.duration = interval
            animatorSet.addListener(HideViewCallbackListener(target, call))
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
            // Without fade only the translation runs and alpha stays as it was. A view hidden with
            // fade keeps alpha 0 until a helper animates alpha back to 1.
            if (withFade) {
                animatorSet.playTogether(translationY, alpha)
            } else {
                animatorSet.playTogether(translationY)
            }
            animatorSet.start()
        }


        //向下滑动显示
        fun slideUpWithFade(target: View, interval: Long, withFade: Boolean = false, call: (() -> Unit)? = null) {
            // Starts 35% of the height above its resting place and settles at 0, which undoes
            // slideDownWithFade's offset.
            val translationY: ObjectAnimator = ObjectAnimator.ofFloat(
                target, View.TRANSLATION_Y, -target.height * 0.35f, 0f
            )
            val alpha: ObjectAnimator = ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f)
            val animatorSet: AnimatorSet = AnimatorSet()
            animatorSet.duration = interval
            animatorSet.addListener(ShowViewCallbackListener(call, target))
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
            if (withFade) {
                animatorSet.playTogether(translationY, alpha)
            } else {
                animatorSet.playTogether(translationY)
            }
            animatorSet.start()
        }


        fun pulse(view: View, duration: Long? = 1500) {
            // Scale runs from 0.9 to 1.05, but PulseInterpolator returns 0 at both ends of each
            // cycle. The view therefore grows to 1.05 a third of the way in and shrinks back to
            // 0.9.
            val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.05f)
            val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.05f)
            // Repeats forever; the set is not returned and nothing here stops it.
            scaleX.repeatCount = ValueAnimator.INFINITE
            scaleY.repeatCount = ValueAnimator.INFINITE
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleX, scaleY)
            // Sets the per-cycle duration for both children; null falls back to 1500 ms.
            animatorSet.duration = duration ?: 1500
            animatorSet.interpolator = PulseInterpolator()
            animatorSet.start()
        }


        fun clearAnimations(view: View) {
            // Acts only on view Animations such as the one from scaleCenterIn; property animators
            // started by the other helpers keep running.
            view.animation?.cancel()
            view.clearAnimation()
        }

        fun slideUp(target: View, speed: Long = 150, callback: (() -> Unit)? = null) {
            // Only an INVISIBLE or GONE view is slid in. A visible view is left untouched and
            // callback is not called.
            if (target.visibility == View.VISIBLE) {
                return
            }
            // Starts a full height below its place, e.g. 120 px for a 120 px view, and moves up to
            // 0.
            val slide = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, target.height * 1f, 0f)
            slide.duration = speed
            slide.addListener(SlideUpListener(speed, target, callback))
            slide.interpolator = AccelerateDecelerateInterpolator()
            slide.start()
        }

        fun slideDown(target: View, speed: Long = 150, callback: (() -> Unit)? = null) {
            // A GONE view is skipped with no callback. An INVISIBLE view still animates and ends
            // GONE.
            if (target.visibility == View.GONE) {
                return
            }
            val slide = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0f, target.height * 1f)
            slide.duration = speed
            slide.addListener(SlideDownListener(speed, target, callback))
            slide.interpolator = AccelerateDecelerateInterpolator()
            slide.start()
        }

        fun fadeOut(target: View, speed: Long) {
            val fade = ObjectAnimator.ofFloat(target, View.ALPHA, 1f, 0f)
            fade.duration = speed
            // The listener shows the view as fading starts and sets it GONE once alpha reaches 0.
            fade.addListener(FadeOutListener(speed, target))
            fade.start()
        }

        fun fadeIn(target: View, speed: Long) {
            val fade = ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f)
            fade.duration = speed
            fade.addListener(FadeInListener(speed, target))
            fade.start()
        }

        class FadeInListener(speed: Long, val view: View) : SimpleAnimatorListener() {
            override fun onAnimationStart(animation: Animator?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator?) {
                view.visibility = View.VISIBLE
            }
        }

        class FadeOutListener(speed: Long, val view: View) : SimpleAnimatorListener() {
            override fun onAnimationStart(animation: Animator?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator?) {
                view.visibility = View.GONE
            }
        }

        class SlideUpListener(speed: Long, val view: View, val callback: (() -> Unit)?) : SimpleAnimatorListener() {
            override fun onAnimationStart(animation: Animator?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator?) {
                callback?.invoke()
            }
        }

        class SlideDownListener(speed: Long, val view: View, val callback: (() -> Unit)?) : SimpleAnimatorListener() {
            /**
             * Animator also calls onAnimationEnd after a cancel, so a cancelled slide still leaves
             * the view GONE and runs callback.
             */
            override fun onAnimationEnd(animation: Animator?) {
                view.visibility = View.GONE
                callback?.invoke()
            }
        }
    }
}
