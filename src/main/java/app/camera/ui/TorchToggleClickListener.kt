/*
 * Toggles the torch from a button. It flips a view-model flag and its tip, then re-reads the
 * camera parameters and switches the flash mode, applying them back only if the mode changed.
 */
package app.camera.ui

import android.hardware.Camera
import android.view.View
import app.log.LogUtils
import com.cydafen.camera.CameraFragment

class TorchToggleClickListener(private val fragment: CameraFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The flag and tip change before the camera step and regardless of it, including when no
        // camera is open.
        val isOn = !fragment.cameraScanVM.isSingleShot.value!!
        fragment.cameraScanVM.isSingleShot.value = isOn
        fragment.updateFlashTip(isOn)
        val manager = fragment.cameraManager

        manager.camera?.apply {
            var ret = false
            manager.cameraParameters = this.parameters
            manager.cameraParameters.let {
                try {
                    val supportedFlashModes = it.supportedFlashModes
                    if (supportedFlashModes != null) {
                        val flashMode = it.flashMode
                        // Example: mode off with torch supported becomes torch; mode torch skips
                        // the first branch and becomes off if off is supported; otherwise nothing
                        // changes.
                        when {
                            Camera.Parameters.FLASH_MODE_TORCH != flashMode && supportedFlashModes.contains(
                                Camera.Parameters.FLASH_MODE_TORCH
                            ) -> {
                                it.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                                ret = true
                            }
                            Camera.Parameters.FLASH_MODE_OFF != flashMode && supportedFlashModes.contains(
                                Camera.Parameters.FLASH_MODE_OFF
                            ) -> {
                                it.flashMode = Camera.Parameters.FLASH_MODE_OFF
                                ret = true
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // A failure before a branch completes leaves ret false, so no parameters are
                    // applied.
                    ex.printStackTrace()
                    LogUtils.log("CameraUtil", "toggleFlashLight,failed${ex.message}")
                }
            }

            if (ret) {
                manager.applyParameters(manager.cameraParameters)
            }
        }
    }
}
