package com.cydafen.pdfscan.funclist.screenshotocr

import android.content.Context
import g.modules.common.kv.KeyValueStore

/**
 * 全局截屏识字: 开关保存在本地, 应用启动时 init
 */
object ScreenshotManager {
    private const val KEY_GLOBAL_OCR_OPENED = "screenshot_ocr_global_opened"

    var appContext: Context? = null

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun isEnabled(): Boolean = KeyValueStore.getDefault().getBoolean(KEY_GLOBAL_OCR_OPENED, false)

    fun isGlobalOcrOpened(): Boolean = isEnabled()

    /** 打开全局截屏识字 */
    fun start(context: Context) {
        init(context)
        KeyValueStore.getDefault().putBoolean(KEY_GLOBAL_OCR_OPENED, true)
    }

    /** 关闭全局截屏识字 */
    fun stop(context: Context) {
        init(context)
        KeyValueStore.getDefault().putBoolean(KEY_GLOBAL_OCR_OPENED, false)
    }
}
