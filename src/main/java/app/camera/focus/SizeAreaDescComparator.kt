/*
 * Sorts sizes by descending area; a null on either side gives 0, and a larger left area gives -1.
 */
package app.camera.focus

import android.hardware.Camera

import java.util.Comparator

internal object SizeAreaDescComparator : Comparator<Camera.Size?> {
    override fun compare(left: Camera.Size?, right: Camera.Size?): Int {
        if (left != null && right != null) {
            val leftArea = left.width * left.height
            val rightArea = right.width * right.height
            if (leftArea > rightArea) {
                return -1
            }
        } else {
            return 0
        }
        // Also reached when the areas are equal, so ties return 1.
        return 1
    }
}
