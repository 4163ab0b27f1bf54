package app.camera.sixcount

import android.content.Context
import camera.scan.shotmode.ShotModeGuide

class SixCountTakePic(context: Context) : ShotModeGuide(context) {

    override fun resetPicCount() {
        super.resetPicCount()
        cameraScanVM.maxCount.value = 6
        cameraScanVM.step.value = 1
        cameraScanVM.autoFinish.value = true
        cameraScanVM.isMaxSet.value = false
    }
}
