/*
 * A multi-shot capture panel whose count reset also turns multiple mode off and caps the maximum
 * number of shots at 3.
 */
package app.ui.flash

import android.content.Context
import app.camera.multicount.MultiCountTakePic

internal class FlashPanel(context: Context) : MultiCountTakePic(context) {
    override fun resetPicCount() {
        // The base reset runs first, so the two values set below override anything it assigns.
        super.resetPicCount()
        cameraScanVM.isMultipleModeChecked.value = false       //不支持调节曝光
        cameraScanVM.maxShots.value = 3 //3张
    }
}
