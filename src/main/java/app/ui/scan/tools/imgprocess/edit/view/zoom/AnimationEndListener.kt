package app.ui.scan.tools.imgprocess.edit.view.zoom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.zoom.ZoomImageView

// Marks the image matrix as animating, so fitting waits until the animation is over
class AnimationEndListener(private val view: ZoomImageView) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.matrixAnimating = true
    }

    override fun onAnimationEnd(animation: Animator) {
        view.matrixAnimating = false
    }

    override fun onAnimationCancel(animation: Animator) {
        view.matrixAnimating = false
    }
}
