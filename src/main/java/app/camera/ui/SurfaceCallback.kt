package app.camera.ui

import android.view.SurfaceHolder
import com.cydafen.camera.CameraFragment

/** Opens the camera once the preview surface exists (and the screen is resumed). */
class SurfaceCallback(private val fragment: CameraFragment) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        fragment.surfaceCreated = true
        if (fragment.resumed) {
            fragment.openCamera()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        fragment.surfaceCreated = false
    }
}
