package core.kit.util

import android.animation.ArgbEvaluator
import android.content.Context

object FileUtil {
    private val argbEvaluator = ArgbEvaluator()

    /** [dp] in pixels of the screen of [context], rounded. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Double): Int = (dp * context.resources.displayMetrics.density + 0.5).toInt()

    /** The colour [fraction] of the way from [startColor] to [endColor]. */
    @JvmStatic
    fun evaluateColor(fraction: Float, startColor: Int, endColor: Int): Int =
        argbEvaluator.evaluate(fraction, startColor, endColor) as Int
}
