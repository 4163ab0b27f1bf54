package app.widget.anim.circle.tick.listener

import android.animation.ValueAnimator
import com.cydafen.pdfscan.funclist.talrotor.view.CircleTickView

/** Success phase of the tick view: the first half of the run closes the circle, the second half draws the tick. */
class SuccessUpdateListener(private val view: CircleTickView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        view.circleProgress = (value * 2).coerceAtMost(1f)
        view.tickProgress = (value * 2 - 1).coerceIn(0f, 1f)
        view.invalidate()
    }
}
