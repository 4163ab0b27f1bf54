/*
 * Runs a one-picture license capture. resume or resetPicCount shows the guide overlay and moves
 * step from 0 to 1, and the first picture update finishes capture and sets step to -1 so that
 * later updates are ignored.
 */
package camera.scan.license

import android.content.Context
import android.view.LayoutInflater
import app.util.AppInfo
import com.cydafen.camera.databinding.CameraScanBusinessLicenseGuide2Binding
import com.cydafen.camera.takepicture.base.BaseTakePic

class BusinessLicenseGuide(context: Context) : BaseTakePic(context) {
    var step = 0;
    var guideBinding: CameraScanBusinessLicenseGuide2Binding? = null;

    override fun canTakePic(): Boolean {
        return step == 0;
    }

    /**
     * Re-shows the guide only before it was first shown; after that, resume is left to the base
     * class.
     */
    override fun resume() {
        if (step == 0) {
            inflateGuide();
        } else {
            super.resume();
        }
    }

    override fun resetPicCount() {
        super.resetPicCount()
        this.step = 0;

        // One shot per capture, with flash on and multiple mode off.
        cameraScanVM.shotLimit.value = 1
        cameraScanVM.maxShots.value = 50
        cameraScanVM.isFlashOn.value = true
        cameraScanVM.isMultipleModeChecked.value = false


        inflateGuide()
    }

    override fun onPicDataUpdated() {
        if (step == 1) {
            finishTakePic();
            step = -1
        }
    }

    fun inflateGuide() {
        guideBinding = CameraScanBusinessLicenseGuide2Binding.inflate(
            LayoutInflater.from(
                AppInfo.appContext!!
            )
        );

        showGuideView(guideBinding!!.root)

        step = 1
    }
}
