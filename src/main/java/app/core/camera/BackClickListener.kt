package app.core.camera

import android.view.View
import com.cydafen.camera.CameraFragment

/** The camera's back button: leaves the camera screen as the system back key does. */
class BackClickListener(private val fragment: CameraFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
