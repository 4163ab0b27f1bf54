package app.core.camera

import android.view.View
import com.cydafen.camera.CameraFragment

/** The button showing how many pictures were taken: ends shooting and hands the pictures on. */
class SettingsClickListener(private val fragment: CameraFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.takePictureMgr.start2()
    }
}
