/*
 * Casts both arguments to Camera.Size, so any other element type throws ClassCastException.
 */
package app.camera.focus

import android.hardware.Camera
import java.util.Comparator

// Orders camera sizes by area, largest first
internal class SizeAreaComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        val leftS = left as Camera.Size
        val leftArea = leftS.width * leftS.height
        val rightS = right as Camera.Size
        val rightArea = rightS.width * rightS.height
        // Arguments are swapped for descending order; equal areas give 0.
        return compareValues(rightArea, leftArea)
    }
}
