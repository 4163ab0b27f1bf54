package app.camera.ui

import android.view.View
import com.cydafen.camera.CameraFragment

/** The shutter button: takes a picture in the current mode. */
class ShutterClickListener(private val fragment: CameraFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.takePictureMgr.resume()
    }
}
