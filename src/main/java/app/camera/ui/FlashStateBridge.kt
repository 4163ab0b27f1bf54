/*
 * Derives the clip preview flag in the fragment's view model from a clip state change and the
 * auto-clip settings.
 */
package app.camera.ui

import com.cydafen.camera.CameraFragment
import com.cydafen.camera.bean.CameraPicMode

class FlashStateBridge(private val fragment: CameraFragment) :
    ClipStateListener {
    override fun onClipStateChanged(show: Boolean) {
        // Example: show true yields false; show false copies isClipShown.
        fragment.cameraScanVM.clipPreviewShown.value = !show && isClipShown()
    }

    override fun isClipShown(): Boolean = (fragment.cameraScanVM.isAutoClipOpened.value ?: false) &&
            fragment.cameraScanVM.picMode.value != CameraPicMode.CATEGORY_CERTIFICATE_SCAN


}
