/*
 * Delivers an OCR result back to the screenshot activity on the main thread, showing the result
 * dialog and restoring the selection screen.
 */
package com.cydafen.pdfscan.funclist.screenshotocr

import android.view.View
import app.util.ThreadUtils
import ocr.ui.result.listeners.CommonOcrResultDialog
import com.cydafen.mlkit.core.bean.OcrResult

class ActivityScreenshotOcr2OnScreenshotFinishClosure1x1(
    private val finishClosure: ActivityScreenshotOcr2OnScreenshotFinishClosure
) : (OcrResult) -> Unit {
    override fun invoke(ocrResult: OcrResult) {
        ThreadUtils.runOnMainThread {
            CommonOcrResultDialog.show(finishClosure.activity, ocrResult)
            finishClosure.activity.hideScanAnimation()
            finishClosure.activity.resetCropUi()
            // Shows the crop overlay again, which startScreenCapture hid before capturing.
            finishClosure.activity.binding.cropRoot.visibility = View.VISIBLE
        }
    }
}
