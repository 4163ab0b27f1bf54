/*
 * Stores a Size with its longer and shorter dimensions, so 1080x1920 and 1920x1080 get the same
 * sides.
 */
package app.camera.size

import android.util.Size

class SmartSize {
    var size: Size
    var longSide = 0
    var shortSide = 0

    constructor(width: Int, height: Int) {
        size = Size(width, height)
        longSide = Math.max(size.width, size.height)
        shortSide = Math.min(size.width, size.height)
    }

    override fun toString(): String {
        return "SmartSize($longSide" + "x" + shortSide + ")"
    }

    companion object {
        /**
         * This is null, not a zero-size instance.
         */
        val EMPTY: SmartSize? = null
        val FULL_HD = SmartSize(1920, 1080)
    }
}
