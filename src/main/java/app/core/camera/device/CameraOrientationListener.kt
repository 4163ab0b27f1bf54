package app.core.camera.device

import android.app.Activity
import android.content.Context
import android.view.OrientationEventListener
import app.camera.focus.OrientationTracker

/** Keeps the device orientation, rounded to a right angle, in the camera's orientation tracker. */
internal class CameraOrientationListener(
    private val tracker: OrientationTracker,
    context: Context,
    private val activity: Activity
) : OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN || activity.isFinishing) return
        tracker.degrees = (orientation + 45) / 90 * 90 % 360
    }
}
