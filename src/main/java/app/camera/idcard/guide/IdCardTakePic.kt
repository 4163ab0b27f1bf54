/*
 * Runs a two-side capture with a separate guide layout for each side, driven by the step counter.
 * The first guide comes from resetPicCount, or from resume while step is 0, and sets step to 1.
 * The first onPicDataUpdated shows the second guide and sets step to 2. The next one finishes
 * capture and sets step to -1. Both shot limits are 2.
 */
package app.camera.idcard.guide

import android.content.Context
import android.view.LayoutInflater
import com.cydafen.camera.R.string as CameraStringRes
import app.res2.ToastUtil
import app.util.AppInfo
import com.cydafen.camera.databinding.CameraScanIdCardGuide2Binding
import com.cydafen.camera.databinding.CameraScanIdCardGuide3Binding
import com.cydafen.camera.takepicture.base.BaseTakePic

class IdCardTakePic(context: Context) : BaseTakePic(context) {
    private var step = 0 // 0:初始化状态 1：提示前面 2：提示后面
    /**
     * The bindings are nullable and kept so each inflated guide stays referenced after it is
     * shown.
     */
    private var idCardGuide2Binding: CameraScanIdCardGuide2Binding? = null
    private var idCardGuide3Binding: CameraScanIdCardGuide3Binding? = null

    override fun canTakePic(): Boolean {
        return step == 0
    }

    override fun resume() {
        if (step == 0) {
            showFirstGuide()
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
        showFirstGuide()
    }

    /**
     * The result is true only for counts 0 and 2, so 1 gives false. Unlike an even-number test, 4
     * also gives false. A null count gives false.
     */
    override fun shouldFinishAfterShot() =
        cameraScanVM.currentShot.value == 0 ||
                cameraScanVM.currentShot.value == 2

    override fun onPicDataUpdated() {
        when (step) {
            // The step moves to 2 here, so the next data update takes the finishing branch.
            1 -> { //准备开始拍摄反面
                val context = AppInfo.appContext!!
                idCardGuide3Binding =
                    CameraScanIdCardGuide3Binding.inflate(LayoutInflater.from(context))
                showGuideView(idCardGuide3Binding!!.root)
                step = 2
            }
            2 -> { //准备结束
                finishTakePic()
                step = -1
            }
        }
    }

    /**
     * Called when finishing is skipped, with a tip about shooting the back side.
     */
    override fun onSkipFinish() {
        ToastUtil.show(CameraStringRes.camera_scan_id_card_back_tip)
    }

    private fun showFirstGuide() {
        val context = AppInfo.appContext!!
        idCardGuide2Binding = CameraScanIdCardGuide2Binding.inflate(LayoutInflater.from(context))
        showGuideView(idCardGuide2Binding!!.root)
        step = 1
    }
}
