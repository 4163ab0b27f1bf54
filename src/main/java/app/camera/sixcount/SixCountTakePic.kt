/*
 * Configures a ShotModeGuide mode for six shots, one per limit, with flash on and multiple mode
 * off, after the parent's reset.
 */
package app.camera.sixcount

import android.content.Context
import camera.scan.shotmode.ShotModeGuide

class SixCountTakePic(context: Context) : ShotModeGuide(context) {

    override fun resetPicCount() {
        super.resetPicCount()
        cameraScanVM.maxShots.value = 6
        cameraScanVM.shotLimit.value = 1
        cameraScanVM.isFlashOn.value = true
        cameraScanVM.isMultipleModeChecked.value = false
    }
}
