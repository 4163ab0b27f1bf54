/*
 * Runs a one-shot capture on top of BaseTakePic. resetPicCount sets both shot limits to 1 and
 * turns off flash and multiple mode. When the view model's picture mode is ADD_SIGN, it also
 * inflates a guide into the full-screen container and scales it in. Each onPicDataUpdated then
 * compares the current shot count with the limit and finishes once. The state field gates both
 * canTakePic and that finish.
 */
package app.camera.addsign

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.util.AnimationHelper
import app.util.AppInfo
import com.cydafen.camera.bean.CameraPicMode
import com.cydafen.camera.databinding.CameraScanAddSignGuideBinding
import com.cydafen.camera.takepicture.base.BaseTakePic

open class AddSignTakePic(context: Context) : BaseTakePic(context) {
    /**
     * The state also takes -1 once capture has finished. canTakePic is true only before the first
     * resetPicCount.
     */
    private var state = 0 // 0:初始化状态 1：拍摄过程中

    private var guideBinding: CameraScanAddSignGuideBinding? = null

    override fun canTakePic(): Boolean {
        return state == 0
    }

    override fun resetPicCount() {
        super.resetPicCount()
        state = 1
        cameraScanVM.maxShots.value = 1
        cameraScanVM.shotLimit.value = 1
        cameraScanVM.isFlashOn.value = false
        cameraScanVM.isMultipleModeChecked.value = false

        if (cameraScanVM.picMode.value == CameraPicMode.ADD_SIGN) {
            val context = AppInfo.appContext!!
            guideBinding = CameraScanAddSignGuideBinding.inflate(LayoutInflater.from(context))
            val view = guideBinding!!.root
            clearGuideViews()
            guideViewContainerFull?.addView(view, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
            AnimationHelper.scaleCenterIn(view, 150)
        }
    }

    override fun onPicDataUpdated() {
        // Because resetPicCount turns multiple mode off, max is normally 1. So currentShot 1 gives
        // 1 >= 1, and capture finishes.
        val max = if (cameraScanVM.isMultipleModeChecked.value!!) {
            cameraScanVM.maxShots.value!!
        } else {
            1
        }
        if (state == 1) {
            if (cameraScanVM.currentShot.value!! >= max) {
                finishTakePic()
                // Setting -1 keeps later updates from calling finishTakePic again.
                state = -1
            }
        }
    }
}
