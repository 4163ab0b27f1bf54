/*
 * Crops the captured screen with the activity's cropBitmap and sends the result to OCR.
 */
package com.cydafen.pdfscan.funclist.screenshotocr

import android.graphics.Bitmap
import com.cydafen.mlkit.core.OcrManager

/** 截屏完成: 截取框选区域后识字, 结果交给 [ActivityScreenshotOcr2OnScreenshotFinishClosure1x1] */
class ActivityScreenshotOcr2OnScreenshotFinishClosure(
    val activity: ActivityScreenshotOcr2,
    private val bitmap: Bitmap
) : () -> Unit {
    override fun invoke() {
        // The result handler gets this closure, and through it the activity.
        OcrManager.recognizeBitmap(activity.cropBitmap(bitmap), ActivityScreenshotOcr2OnScreenshotFinishClosure1x1(this))
    }
}
