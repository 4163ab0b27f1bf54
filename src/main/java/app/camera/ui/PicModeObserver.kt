package app.camera.ui

import androidx.lifecycle.Observer
import com.cydafen.camera.CameraFragment
import com.cydafen.camera.bean.CameraPicMode

/** A new picture mode: the tabs show it and the mode's take-picture guide is set up. */
class PicModeObserver(private val fragment: CameraFragment) : Observer<CameraPicMode> {
    override fun onChanged(value: CameraPicMode) {
        fragment.tabViewAdapter.pictureMode = value
        fragment.setupGuide()
    }
}
