/*
 * Sets up a multi-shot mode with flash on, maxShots 20, shotLimit 1 and multiple mode off.
 * onPicDataUpdated finishes capture once the shot count reaches the active limit. The state field
 * stops canTakePic after reset and lets the finish happen only once.
 */
package app.camera.multicount

import android.content.Context
import com.cydafen.camera.takepicture.base.BaseTakePic

/**
 * 多张拍摄模式
 */
open class MultiCountTakePic(context: Context) : BaseTakePic(context) {
    private var state = 0 // 0:初始化状态 1：拍摄过程中

    override fun canTakePic(): Boolean {
        return state == 0
    }

    override fun resetPicCount() {
        super.resetPicCount()
        state = 1
        cameraScanVM.maxShots.value = 20
        cameraScanVM.shotLimit.value = 1
        cameraScanVM.isFlashOn.value = true
        cameraScanVM.isMultipleModeChecked.value = false
    }

    override fun onPicDataUpdated() {
        // With multiple mode off after reset, max is 1, so the first shot finishes. If the mode is
        // switched on, max becomes 20.
        val max = if (cameraScanVM.isMultipleModeChecked.value!!) {
            cameraScanVM.maxShots.value!!
        } else {
            1
        }
        if (state == 1) {
            if (cameraScanVM.currentShot.value!! >= max) {
                finishTakePic()
                state = -1
            }
        }
    }
}
