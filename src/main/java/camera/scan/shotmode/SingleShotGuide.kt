/*
 * Single-shot variant: after the parent's reset, it caps maxShots at 1 and turns flash off, so the
 * first shot finishes capture.
 */
package camera.scan.shotmode

import android.content.Context

open class SingleShotGuide(context: Context) : ShotModeGuide(context) {
    override fun resetPicCount() {
        super.resetPicCount()
        cameraScanVM.maxShots.value = 1
        cameraScanVM.shotLimit.value = 1
        cameraScanVM.isFlashOn.value = false
        cameraScanVM.isMultipleModeChecked.value = false
    }
}
