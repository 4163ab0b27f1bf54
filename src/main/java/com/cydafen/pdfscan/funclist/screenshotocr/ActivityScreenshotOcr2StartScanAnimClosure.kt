/*
 * Shows the second scan line view and starts its sweep.
 */
package com.cydafen.pdfscan.funclist.screenshotocr

import android.view.View
import app.scan.animation.ScanAnimation

/** 第二条扫描线晚一步出现 */
class ActivityScreenshotOcr2StartScanAnimClosure(private val activity: ActivityScreenshotOcr2) : () -> Unit {
    override fun invoke() {
        // Made visible before the animation starts, so its first frames are seen.
        activity.binding.scanAnimView2.visibility = View.VISIBLE
        ScanAnimation.startScan(activity.binding.scanAnimView2, 1000L)
    }
}
