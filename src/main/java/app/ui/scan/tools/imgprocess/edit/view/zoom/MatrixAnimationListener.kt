package app.ui.scan.tools.imgprocess.edit.view.zoom

import android.animation.ValueAnimator
import android.graphics.Matrix
import android.widget.ImageView

// Moves the image matrix from one set of values to another as the animation runs
class MatrixAnimationListener(
    private val view: ImageView,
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
