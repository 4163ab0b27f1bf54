/*
 * Guides a two-sided card capture through a step machine kept in step: 0 before any guide, 1 while
 * the front overlay shows, 2 while the back overlay shows, and -1 once capture is finished.
 * resetPicCount and resume put up the front overlay, each onPicDataUpdated advances one step, and
 * shouldFinishAfterShot pairs shots by parity.
 */
package camera.scan.cardguide

import android.content.Context
import android.view.LayoutInflater
import com.cydafen.camera.R.string as CameraStringRes
import app.res2.ToastUtil
import app.util.AppInfo
import com.cydafen.camera.databinding.CameraScanCommonGuideHorizonBinding
import com.cydafen.camera.takepicture.base.BaseTakePic

class CardGuide(context: Context) : BaseTakePic(context) {
    var step = 0;
    var frontBinding: CameraScanCommonGuideHorizonBinding? = null;
    var backBinding: CameraScanCommonGuideHorizonBinding? = null;

    override fun canTakePic(): Boolean {
        return step == 0;
    }

    override fun resume() {
        if (step == 0) {
            inflateFrontCard();
            return
        }
        super.resume()
    }

    override fun resetPicCount() {
        super.resetPicCount()

        step = 0

        // Two shots, one per side, with flash and multi-shot mode off.
        cameraScanVM.maxShots.value = 2
        cameraScanVM.shotLimit.value = 2
        cameraScanVM.isFlashOn.value = false
        cameraScanVM.isMultipleModeChecked.value = false

        inflateFrontCard()
    }

    /**
     * True on even counts: 2 after the back side gives true, while 1 after the front gives false.
     */
    override fun shouldFinishAfterShot(): Boolean {
        val count = cameraScanVM.currentShot.value!!;
        return count % 2 == 0
    }

    override fun onPicDataUpdated() {
        when (step) {
            1 -> {
                backBinding = CameraScanCommonGuideHorizonBinding.inflate(
                    LayoutInflater.from(AppInfo.appContext!!)
                )
                showGuideView(backBinding!!.root)
                step = 2;
            }

            // Second picture arrived; moving to -1 makes later updates do nothing.
            2 -> {
                finishTakePic()
                step = -1
            }
        }
    }

    override fun onSkipFinish() {
        ToastUtil.showToast(CameraStringRes.camera_double_num_tip)
    }

    fun inflateFrontCard() {
        frontBinding = CameraScanCommonGuideHorizonBinding.inflate(
            LayoutInflater.from(
                AppInfo.appContext!!
            )
        )

        showGuideView(frontBinding!!.root)

        step = 1;
    }
}
