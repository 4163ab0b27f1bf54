/*
 * Toggles automatic clip-area detection on click, with a 500 ms debounce kept in the fragment's
 * cameraSwitchTime. The new state goes into the view model and is persisted and flushed at once.
 */
package com.cydafen.camera

import android.view.View
import app.res2.ToastUtil
import g.modules.common.kv.KeyValueStore
import app.util.ThreadUtils
import app.util.TimeUtil
import com.cydafen.camera.R.string as CameraStringRes

class CameraFragmentInitClipPreviewListenerClosure(private val fragment: CameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val curTime: Long = TimeUtil.currentTimeMillis
        // ignore clicks that follow the previous one within 500 ms
        if (curTime - fragment.cameraSwitchTime < 500) {
            return
        }
        fragment.cameraSwitchTime = TimeUtil.currentTimeMillis
        // The !! relies on isAutoClipOpened having a non-null initial value.
        val isOpen = !fragment.cameraScanVM.isAutoClipOpened.value!!
        fragment.cameraScanVM.isAutoClipOpened.value = isOpen
        KeyValueStore.getInstance().putBoolean("key_auto_clip_opened", isOpen)
        KeyValueStore.getInstance().flush()

        if (isOpen) {
            ToastUtil.show(CameraStringRes.camera_scan_open_clip_area_check)
        } else {
            ToastUtil.show(CameraStringRes.camera_scan_close_clip_area_check)
            // The preview is only cleared one second after turning detection off.
            ThreadUtils.runOnMainDelayed(1000L) {
                // This skips the work if the fragment has lost its context by then.
                if (fragment.context == null) return@runOnMainDelayed
                fragment.viewBinding.previewSurface.postInvalidate()
                fragment.cameraScanVM.clipPreviewShown.value = false
            }
        }
        // The tip updates immediately in both cases, before the delayed clearing.
        fragment.updateClipPreviewTip()
    }

}
