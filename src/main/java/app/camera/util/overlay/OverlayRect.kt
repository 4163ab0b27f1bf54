/*
 * Holds one overlay shape: its position, size, color, alpha, fill flag and optional path.
 */
package app.camera.util.overlay

import android.graphics.Path

internal class OverlayRect {
    var x = 0f
    var y = 0f
    /**
     * Computed from y and height each time.
     */
    val bottom: Float
        get() = y + height
    var width: Float = 0f
    var height: Float = 0f
    var color = 0
    var alpha = 0
    var filled = false
    var path: Path? = null

}
