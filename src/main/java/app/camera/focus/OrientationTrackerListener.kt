/*
 * Updates the shared tracker's degrees to the nearest 90° step, but only after the device turns at
 * least 50° away from the stored value.
 */
package app.camera.focus

import android.content.Context
import android.view.OrientationEventListener

internal class OrientationTrackerListener(
    private val state: OrientationTracker, context: Context?, context1: Context
) : OrientationEventListener(context1) {
    override fun onOrientationChanged(orientation: Int) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return
        val delta = Math.abs(orientation - state.degrees)
        val force = if (state.degrees != OrientationEventListener.ORIENTATION_UNKNOWN
        ) Math.min(delta, 360 - delta) >= 50
        else true
        state.degrees = if (force) {
            // For example, 130 gives 175/90*90 = 90, and 330 gives 360, which % 360 turns into 0.
            val roundOrientation = (orientation + 45) / 90 * 90
            roundOrientation % 360
        } else state.degrees
    }
}
