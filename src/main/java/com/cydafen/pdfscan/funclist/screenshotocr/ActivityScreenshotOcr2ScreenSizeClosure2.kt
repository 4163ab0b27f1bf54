/*
 * Reports the full display size in pixels from the system resources rather than from any activity.
 */
package com.cydafen.pdfscan.funclist.screenshotocr

import android.content.res.Resources
import android.util.Size

/** 屏幕的尺寸 (像素) */
object ActivityScreenshotOcr2ScreenSizeClosure2 : () -> Size {
    override fun invoke(): Size {
        val metrics = Resources.getSystem().displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels)
    }
}
