/*
 * Forwards touches from the gesture view to the fragment's camera manager, but drops them while
 * the picture manager reports it can take a picture.
 */
package app.camera.ui

import android.view.MotionEvent
import com.cydafen.camera.CameraFragment
import com.cydafen.camera.widget.GestureInterceptView

class CameraGestureListener(private val fragment: CameraFragment) :
    GestureInterceptView.GestureListener {
    override fun handleTouch(event: MotionEvent) {
        if (fragment.takePictureMgr.canTakePic()) {
            return
        }
        fragment.cameraManager.handleTouch(event)
    }
}
