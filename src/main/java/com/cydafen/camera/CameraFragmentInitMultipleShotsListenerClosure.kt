/*
 * Toggles between single and multiple shot modes, showing a toast with the new mode name.
 */
package com.cydafen.camera

import android.view.View
import app.res2.ToastUtil
import com.cydafen.camera.R.string as CameraStringRes

class CameraFragmentInitMultipleShotsListenerClosure(private val fragment: CameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.cameraScanVM.isMultipleModeChecked.value!!) {
            // Leaving multiple mode goes through clearMultiShotsDataIfNeed. The toast below shows
            // regardless of whether that continuation runs.
            fragment.clearMultiShotsDataIfNeed { fragment.cameraScanVM.isMultipleModeChecked.value = false }
            val tip = "${fragment.getString(CameraStringRes.camera_scan_single_shots)}${fragment.getString(CameraStringRes.common_mode)}"
            ToastUtil.show(tip)
        } else {
            fragment.cameraScanVM.isMultipleModeChecked.value = true
            // Example: with maxShots 9, the tip ends in "(<=9)". With the default
            // Integer.MAX_VALUE, it shows 2147483647.
            val tip = "${fragment.getString(CameraStringRes.camera_scan_multiple_shots)}${fragment.getString(CameraStringRes.common_mode)}" +
                    "(<=${fragment.cameraScanVM.maxShots.value})"
            ToastUtil.show(tip)
        }
    }
}
