package app.widget.anim.circle.tick.listener

import android.animation.ValueAnimator
import com.cydafen.pdfscan.funclist.talrotor.view.CircleTickView

/** Loading phase of the tick view: each frame redraws the turning arc. */
class LoadingUpdateListener(private val view: CircleTickView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.invalidate()
    }
}
