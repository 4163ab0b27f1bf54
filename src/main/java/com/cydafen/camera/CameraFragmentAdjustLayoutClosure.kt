/*
 * Slides the camera footer up and the header down together in a 200 ms accelerating animation.
 * Both offsets come from the footer's layout-params height.
 */
package com.cydafen.camera

import android.animation.ObjectAnimator
import android.view.animation.AccelerateInterpolator

class CameraFragmentAdjustLayoutClosure(private val fragment: CameraFragment) : () -> Unit {
    override fun invoke() {
        // This is the declared height from the layout params, not a measured one, and it is reused
        // for the header.
        val topAnimViewHeight = fragment.viewBinding.footerView.layoutParams.height.toFloat()
        ObjectAnimator.ofFloat(
            fragment.viewBinding.footerView, "translationY", 0f, -topAnimViewHeight
        ).run {
            duration = 200
            interpolator = AccelerateInterpolator()
            start()
        }

        ObjectAnimator.ofFloat(
            fragment.viewBinding.headerView, "translationY", 0f, topAnimViewHeight
        ).run {
            duration = 200
            interpolator = AccelerateInterpolator()
            start()
        }
    }
}
