package app.scan.main.page.edit.view.anim

import android.view.animation.Animation
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.QuadrangleCutView

/** Marks the cut view as clip-animating while the clip animation runs, then runs the next step. */
class ClipAnimEndListener(
    private val cutView: QuadrangleCutView,
    private val onEnd: () -> Unit
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        cutView.clipAnimating = true
    }

    override fun onAnimationEnd(animation: Animation) {
        cutView.clipAnimating = false
        onEnd()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
