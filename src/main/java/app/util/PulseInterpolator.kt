/*
 * Shapes each pulse cycle to rise from 0 to 1 over the first third and fall back to 0 over the
 * rest. For example, input 0 gives 0, about 1/6 gives 0.5, 1/3 gives 1, 2/3 gives 0.25 and 1 gives
 * 0. Matching ends let repeated cycles join without a jump.
 */
package app.util

import android.animation.TimeInterpolator
import kotlin.math.pow
import kotlin.math.sin

class PulseInterpolator : TimeInterpolator {

    override fun getInterpolation(input: Float): Float {
        val a = 1f / 3
        val b = 1 - a
        val x = input * 6

        return when {
            // With input scaled to 0..6, this half-sine covers x below 2. At x=0, 1 and 2 it gives
            // 0, 0.5 and 1.
            x >= 0 && x < (1 - b) * 6 -> {
                //y = sin(x*PI) 的部分
                val p = 6 * a
                0.5 * sin((3.1416f / p * (x - p / 2)).toDouble()) + 0.5
            }
            // For x from 2 to 6 the squared sine falls: 1 at x=2, 0.25 at x=4 and nearly 0 at 6.
            // Squaring makes the fall steep at first and slow near the end.
            x >= (1 - b) * 6 && x < 6 -> {
                //y = (sin(...) * 0.5 + 0.5)^2 的部分
                val y = 0.5 * sin((3.1416f / (b * 6) * (x - (3 - a) * 6 / 2)).toDouble()) + 0.5
                y.pow(2.0)
            }
            else -> 0.0
        }.toFloat()
    }
}
