package app.ui.flash

import android.content.Context
import app.camera.multicount.MultiCountTakePic

internal class FlashPanel(context: Context) : MultiCountTakePic(context) {
    override fun resetPicCount() {
        super.resetPicCount()
        cameraScanVM.exposureAdjustable.value = false       //不支持调节曝光
        cameraScanVM.picCount.value = 3 //3张
    }
}
