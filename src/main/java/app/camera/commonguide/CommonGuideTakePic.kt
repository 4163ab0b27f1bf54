/*
 * Runs a two-shot capture with a guide view shown before each side. resetPicCount, or resume while
 * step is still 0, shows the front guide and moves step to 1. The next onPicDataUpdated inflates
 * and shows the back guide and moves to 2. The update after that calls finishTakePic and parks
 * step at -1. Both shot limits are 2, and shouldFinishAfterShot tracks even shot counts.
 */
package app.camera.commonguide

import android.content.Context
import android.view.LayoutInflater
import com.cydafen.camera.R.string as CameraStringRes
import app.res2.ToastUtil
import app.util.AppInfo
import com.cydafen.camera.databinding.CameraScanCommonGuideHorizonBinding
import com.cydafen.camera.takepicture.base.BaseTakePic

class CommonGuideTakePic(context: Context) : BaseTakePic(context) {
    private lateinit var cardFrontBinding: CameraScanCommonGuideHorizonBinding
    private lateinit var cardBackBinding: CameraScanCommonGuideHorizonBinding

    /**
     * The step also reaches -1 after finishing. It stays 0 only until showFrontGuide runs, so
     * canTakePic is rarely true.
     */
    private var step = 0 // 0:初始化状态 1：提示前面 2：提示后面

    override fun canTakePic(): Boolean {
        return step == 0
    }

    /**
     * The front guide is shown only if no step has started yet. Otherwise the base resume runs.
     */
    override fun resume() {
        if (step == 0) {
            showFrontGuide()
        } else {
            super.resume()
        }
    }

    override fun resetPicCount() {
        super.resetPicCount()
        step = 0
        cameraScanVM.maxShots.value = 2
        cameraScanVM.shotLimit.value = 2
        cameraScanVM.isFlashOn.value = false
        cameraScanVM.isMultipleModeChecked.value = false
        showFrontGuide()
    }

    /**
     * The result is true on even counts. For example, 1 gives false, while 0 and 2 give true.
     */
    override fun shouldFinishAfterShot() =
        cameraScanVM.currentShot.value!! % 2 == 0

    override fun onPicDataUpdated() {
        when (step) {
            1 -> { //准备开始拍摄反面
                val context = AppInfo.appContext!!
                cardBackBinding = CameraScanCommonGuideHorizonBinding.inflate(
                    LayoutInflater.from(context)
                )
                showGuideView(cardBackBinding.root)
                step = 2
            }
            2 -> { //准备结束
                finishTakePic()
                step = -1
            }
        }
    }

    /**
     * Called when finishing is skipped, to remind the user that two shots are needed.
     */
    override fun onSkipFinish() {
        ToastUtil.show(CameraStringRes.camera_double_num_tip)
    }

    private fun showFrontGuide() {
        val context = AppInfo.appContext!!
        cardFrontBinding = CameraScanCommonGuideHorizonBinding.inflate(LayoutInflater.from(context))
        showGuideView(cardFrontBinding.root)
        step = 1
    }
}
