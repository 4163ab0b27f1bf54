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
        cameraScanVM.maxCount.value = 20
        cameraScanVM.step.value = 1
        cameraScanVM.autoFinish.value = true
        cameraScanVM.isMaxSet.value = false
    }

    override fun onPicDataUpdated() {
        val max = if (cameraScanVM.isMaxSet.value!!) {
            cameraScanVM.maxCount.value!!
        } else {
            1
        }
        if (state == 1) {
            if (cameraScanVM.picCount.value!! >= max) {
                finishTakePic()
                state = -1
            }
        }
    }
}
