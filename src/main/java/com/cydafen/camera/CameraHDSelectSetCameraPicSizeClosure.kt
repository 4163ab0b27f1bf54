/*
 * Chooses a picture size and applies it to the open camera, then records it as "W x H" in the scan
 * view model. Without a preview size list, it uses the camera's supported picture sizes. Otherwise
 * it takes the selected entry.
 */
package com.cydafen.camera

import android.hardware.Camera
import app.camera.focus.SizeAreaDescComparator as SizeComparator
import app.camera.ui.PreviewSizeTip as CameraHDSelect
import app.util.TimeUtil
import app.log.LogUtils
import java.util.Collections

class CameraHDSelectSetCameraPicSizeClosure(private val hdSelect: CameraHDSelect) : () -> Unit {
    override fun invoke() {
        val helper = hdSelect.clipHelper!!
        val supportSizeList = hdSelect.previewSizes
        // A null list selects the fallback path. A null camera or null supported list leaves size
        // null, so nothing is applied.
        val size: Camera.Size? = if (supportSizeList == null) {
            helper.camera?.let { c ->
                c.parameters.supportedPictureSizes?.let { sizeList ->
                    Collections.sort(sizeList, SizeComparator)
                    for (s in sizeList) {
                        if (s == null) continue
                        val maxLength: Int = s.height.coerceAtLeast(s.width)
                        val minLength: Int = s.height.coerceAtMost(s.width)
                        // take the first size whose aspect ratio is below 5:3
                        if (!(maxLength.toDouble() / minLength >= 1.6666666f)) {
                            LogUtils.d("CameraUtil", "picture width = ${s.width} picture height = ${s.height}")
                            // This returns from the inner let, and that value becomes the size.
                            return@let s
                        }
                    }
                    LogUtils.d("CameraUtil", "No supported picture size found")
                    null
                }
            }
        } else {
            // An out-of-range index is clamped to the last entry and written back. Example: with 3
            // sizes, index 5 becomes 2.
            if (hdSelect.selectedSizeIndex >= supportSizeList.size) hdSelect.selectedSizeIndex = supportSizeList.size - 1
            supportSizeList[hdSelect.selectedSizeIndex]
        }


        size?.let {
            val cameraMgr = hdSelect.clipHelper!!
            val startTime: Long = TimeUtil.currentTimeMillis
            cameraMgr.camera?.let { cam ->
                val pictureSize: Camera.Size? = cam.parameters?.pictureSize

                // The parameters are only rewritten when the camera's current picture size differs
                // from the chosen one.
                if (pictureSize == null || pictureSize.width != it.width || pictureSize.height != it.height) {
                    try {
                        val parameters = cam.parameters
                        parameters.setPictureSize(it.width, it.height)
                        // Any exception here is only printed. cameraParameters is updated only
                        // when applyParameters did not throw.
                        cameraMgr.applyParameters(parameters)
                        cameraMgr.cameraParameters = parameters
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    LogUtils.d("setCameraPictureSize", "${TimeUtil.currentTimeMillis - startTime}")
                }
            } ?: LogUtils.d("setCameraPictureSize", "${TimeUtil.currentTimeMillis - startTime}")
        }
        size?.let {
            // This runs even if applying failed, so the shown size can differ from the camera's.
            hdSelect.scanViewModel?.previewSize = "${it.width} x ${it.height}"
        }
    }
}
