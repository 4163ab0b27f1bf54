/*
 * Reads the auto-clip switch from the shared key-value store, treating an unset key as on, and
 * picks the flash icon drawable from the flash state.
 */
package app.camera.ui

import g.modules.common.kv.KeyValueStore
import com.cydafen.camera.R.drawable as DrawableRes2

/**
 * 是否已开启自动裁切（默认开启）
 */
fun isAutoClipEnabled(): Boolean {
    return KeyValueStore.getInstance().getBoolean("key_auto_clip_opened", true)
}

fun getFlashTextRes(isFlashOn: Boolean): Int {
    return if (isFlashOn) DrawableRes2.camera_scan_flash_opened else DrawableRes2.camera_scan_flash_closed
}
