/*
 * Runs the same front-then-back flow as a state machine over state, with a bank-card layout for
 * the front guide and the common horizontal layout for the back. resetPicCount, or resume while
 * idle, shows the front guide and moves to state 1. Picture-data updates then move to state 2 and
 * finally finish at -1.
 */
package camera.modes.bankcard

import android.content.Context
import android.view.LayoutInflater
import app.res2.ToastUtil
import app.util.AppInfo
import com.cydafen.camera.R.string as CameraStringRes
import com.cydafen.camera.databinding.CameraScanBankCardGuide2Binding
import com.cydafen.camera.databinding.CameraScanCommonGuideHorizonBinding
import com.cydafen.camera.takepicture.base.BaseTakePic

class BankCardTakePic(context: Context) : BaseTakePic(context) {

    lateinit var bankCardGuideFront: CameraScanBankCardGuide2Binding
    lateinit var bankCardGuideBack: CameraScanCommonGuideHorizonBinding

    // 0: idle, 1: front guide shown, 2: back guide shown, -1: finished
    var state = 0

    override fun canTakePic(): Boolean {
        return state == 0
    }

    /**
     * In every non-idle state, including 1 and 2, resume defers to the base class instead of
     * showing a guide again.
     */
    override fun resume() {
        if (state == 0) {
            showFrontGuide()
        } else {
            super.resume()
        }
    }

    override fun resetPicCount() {
        super.resetPicCount()
        state = 0
        cameraScanVM.maxShots.value = 2
        cameraScanVM.shotLimit.value = 2

        cameraScanVM.isFlashOn.value = false
        cameraScanVM.isMultipleModeChecked.value = false

        showFrontGuide()
    }

    override fun shouldFinishAfterShot(): Boolean {
        return cameraScanVM.currentShot.value!! % 2 == 0
    }

    override fun onPicDataUpdated() {
        when (state) {
            1 -> {
                // Inflated with the application context from AppInfo, whose !! throws if it is
                // unset. The binding is replaced on each pass through state 1.
                bankCardGuideBack = CameraScanCommonGuideHorizonBinding.inflate(LayoutInflater.from(AppInfo.appContext!!))
                showGuideView(bankCardGuideBack.root)
                state = 2
            }
            2 -> {
                finishTakePic()
                state = -1
            }
        }
    }

    override fun onSkipFinish() {
        ToastUtil.show(CameraStringRes.camera_double_num_tip)
    }

    private fun showFrontGuide() {
        bankCardGuideFront = CameraScanBankCardGuide2Binding.inflate(LayoutInflater.from(AppInfo.appContext!!))
        showGuideView(bankCardGuideFront.root)
        state = 1
    }
}
