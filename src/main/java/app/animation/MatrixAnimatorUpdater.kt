package app.animation

import android.animation.ValueAnimator
import android.graphics.Matrix
import com.cydafen.commonlib.ui.zoom.ZoomImageView

// Moves the image matrix from one set of values to another as the animation runs
class MatrixAnimatorUpdater(
    private val view: ZoomImageView,
    private val from: FloatArray,
    private val to: FloatArray,
    private val temp: FloatArray,
    private val matrix: Matrix
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        for (i in temp.indices) {
            temp[i] = from[i] + (to[i] - from[i]) * fraction
        }
        matrix.setValues(temp)
        view.imageMatrix = matrix
    }
}
