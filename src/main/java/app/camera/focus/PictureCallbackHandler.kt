/*
 * Runs after a capture: it restarts the preview and its callback, resets focus, then posts the
 * picture bytes as message 100 to the settings store's handler and counts one more pending save.
 */
package app.camera.focus

import android.hardware.Camera
import camera.picture.saver.SaveCallback
import app.log.LogUtils

class PictureCallbackHandler(
    private val controller: CameraController,
    private val saveListener: SaveCallback?
) : Camera.PictureCallback {
    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        // A failed preview restart is only printed, so focus reset and saving still run.
        try {
            controller.camera?.startPreview()
            controller.setupPreviewCallback(false)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        controller.resetFocus()
        // Log that the picture is being saved
        LogUtils.Companion.debug("BaseTakePic", "保存图片")
        controller.settingsStore.apply {
            callback = saveListener
            handler.obtainMessage(100, data)
                .let { message -> handler.sendMessage(message) }
            pendingCount.getAndIncrement()
        }
    }

}
