/*
 * Sets up single or multiple shot capture, announces the mode in a toast and finishes once the
 * shot count reaches its target. resetPicCount moves step to 1, applies limits, and may show a
 * guide overlay. onPicDataUpdated checks the count and calls finishTakePic once, then sets step to
 * -1 so that further updates do nothing. Subclasses call resetPicCount through super and then
 * overwrite the limits.
 */
package camera.scan.shotmode

import android.content.Context
import android.view.LayoutInflater
import com.cydafen.camera.R.string as CameraStringRes
import app.res2.ToastUtil
import app.util.AppInfo
import com.cydafen.camera.bean.CameraPicMode
import com.cydafen.camera.databinding.CameraScanFileScanGuideBinding
import com.cydafen.camera.takepicture.base.BaseTakePic

open class ShotModeGuide(context: Context) : BaseTakePic(context) {
    var step = 0;
    var guideBinding: CameraScanFileScanGuideBinding? = null;

    override fun canTakePic(): Boolean {
        return step == 0;
    }

    override fun resetPicCount() {
        super.resetPicCount()
        step = 1

        cameraScanVM.maxShots.value = 50
        cameraScanVM.shotLimit.value = 1
        cameraScanVM.isFlashOn.value = true
        cameraScanVM.isMultipleModeChecked.value = false

        // The toast joins a shot-count label with the common mode label.
        if (cameraScanVM.isMultipleModeChecked.value == true) {
            ToastUtil.showToast(
                AppInfo.appContext!!.resources.getString(CameraStringRes.camera_scan_multiple_shots) + AppInfo.appContext!!.resources.getString(CameraStringRes.common_mode)
            )
        } else {
            ToastUtil.showToast(AppInfo.appContext!!.resources.getString(CameraStringRes.camera_scan_single_shots) + AppInfo.appContext!!.resources.getString(CameraStringRes.common_mode))
        }

        val picMode = cameraScanVM.picMode.value
        // Only these four document modes get the guide overlay.
        if (picMode == CameraPicMode.DESIGN
            || picMode == CameraPicMode.NOTES
            || picMode == CameraPicMode.TEACHING
            || picMode == CameraPicMode.CONTRACT
        ) {
            // 显示引导蒙层
            guideBinding =
                CameraScanFileScanGuideBinding.inflate(LayoutInflater.from(AppInfo.appContext!!))


            showGuideView(guideBinding!!.root)
        }
    }

    override fun onPicDataUpdated() {
        // The target is maxShots when multiple mode is on (50 here), otherwise 1.
        val finishCount = if (cameraScanVM.isMultipleModeChecked.value!!) cameraScanVM.maxShots.value!! else 1

        if (step == 1 && cameraScanVM.currentShot.value!! >= finishCount) {
            finishTakePic()
            step = -1;
        }
    }
}
