package app.camera.ui

import androidx.lifecycle.Observer
import com.cydafen.camera.CameraFragment

/** Single or multiple shots: the mode switch shows which one is on. */
class ShotsModeObserver(private val fragment: CameraFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.viewBinding.modeSwitchLayout.isSelected = value
    }
}
