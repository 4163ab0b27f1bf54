/*
 * Converts between dp, px and sp using the system display metrics, rounding to the nearest value
 * by adding 0.5 before truncating.
 */
package com.cydafen.commonlib.util

import android.content.res.Resources

class DensityUtil {
    companion object {
        // 使用 by lazy 来懒加载屏幕密度
        private val screenDensity: Float by lazy { Resources.getSystem().displayMetrics.density }

        @JvmStatic
        fun dpToPx(dp: Float): Int = (dp * screenDensity + 0.5f).toInt()
        fun pxToDp(px: Float): Int = (px / screenDensity + 0.5f).toInt()
        fun spToPx(sp: Float): Float =
            sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f
    }
}
