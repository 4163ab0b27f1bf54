/*
 * Bridges the completion animation to the activity: onAnimationEnd calls convertedHandle, while
 * start, repeat and cancel only write debug logs.
 */
package app.convert.result

import android.animation.Animator
import app.log.LogUtils
import com.cydafen.pdfscan.funclist.talrotor.convertpage.ConvertPageActivity

/**
 * 文档转换中动画listener
 */
class ConvertAnimationListener(private val activity: ConvertPageActivity): Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator?) {
        LogUtils.debug("animation", "onAnimationRepeat")
    }

    /**
     * Android also calls this after a cancel, so convertedHandle still runs.
     */
    override fun onAnimationEnd(animator: Animator?) {
        this.activity.convertedHandle()
    }

    override fun onAnimationCancel(animator: Animator?) {
        LogUtils.debug("animation", "onAnimationCancel")
    }

    override fun onAnimationStart(animator: Animator?) {
        LogUtils.debug("animation", "onAnimationStart")
    }
}
