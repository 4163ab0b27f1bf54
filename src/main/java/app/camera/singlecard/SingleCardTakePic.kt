/*
 * Runs a single-card mode with multiple mode on, flash on and up to 50 shots. resetPicCount, or
 * resume before any guide is shown, inflates the guide and moves state to 1. onPicDataUpdated then
 * finishes once the shot count reaches the active maximum, and sets state to -1 so the finish runs
 * once.
 */
package app.camera.singlecard

import android.content.Context
import android.view.LayoutInflater
import com.cydafen.camera.databinding.CameraScanCommonGuideHorizonBinding
import com.cydafen.camera.takepicture.base.BaseTakePic
import app.util.AppInfo

/**
 * 单证模式
 */
open class SingleCardTakePic(context: Context) : BaseTakePic(context) {
    private var state = 0 // 0:初始化状态 1：拍摄过程中
    private lateinit var singleCardGuide1Binding: CameraScanCommonGuideHorizonBinding

    override fun canTakePic(): Boolean {
        return state == 0
    }

    override fun resume() {
        if (state == 0) {
            showSingleCardGuide()
        } else {
            super.resume()
        }
    }

    override fun resetPicCount() {
        super.resetPicCount()
        // The state is 0 only briefly here. showSingleCardGuide sets it to 1 at the end of this
        // method.
        state = 0
        cameraScanVM.shotLimit.value = 1
        cameraScanVM.maxShots.value = 50
        cameraScanVM.isFlashOn.value = true
        cameraScanVM.isMultipleModeChecked.value = true
        showSingleCardGuide()
    }

    override fun onPicDataUpdated() {
        // Multiple mode is set on in resetPicCount, so max is normally 50. Capture finishes when
        // currentShot reaches 50.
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

    private fun showSingleCardGuide() {
        val context = AppInfo.appContext!!
        singleCardGuide1Binding =
            CameraScanCommonGuideHorizonBinding.inflate(LayoutInflater.from(context))
        showGuideView(singleCardGuide1Binding.root)
        state = 1
    }
}
