/*
 * Shared state: the last rounded orientation and its listener.
 */
package app.camera.focus

import android.view.OrientationEventListener

internal class OrientationTracker {
    var degrees = 0
    var listener: OrientationEventListener? = null
}
