/*
 * A multi-shot capture panel whose count reset, after the base reset, allows one shot with a shot
 * limit of 1 and turns both flash and multiple mode off.
 */
package app.ui.timer

import android.content.Context
import app.camera.multicount.MultiCountTakePic

internal class TimerPanel(context: Context) : MultiCountTakePic(context) {
    override fun resetPicCount() {
        super.resetPicCount()
        cameraScanVM.maxShots.value = 1  //1张
        cameraScanVM.shotLimit.value = 1  //持续拍摄的定时时间,只默认1s
        //FlashMode闪光灯处于关闭状态
        cameraScanVM.isFlashOn.value = false
        //白平衡处于关闭状态
        cameraScanVM.isMultipleModeChecked.value = false
    }
}
