/*
 * Relays crop gestures from a CropView to the screenshot OCR activity. Starting a crop hides the
 * fullscreen button, the guide and the menu bar. Updates and accepted finishes move the OCR menu
 * to the crop rectangle, and clearing hides it.
 */
package app.screenshot

import android.graphics.RectF
import android.view.View
import com.cydafen.commonlib.ui.widget.CropView
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.screenshotocr.ActivityScreenshotOcr2

import app.res2.ToastUtil

class ScreenshotCropListener(private val ocr:ActivityScreenshotOcr2):
    CropView.OnCropListener {
    override fun onCropStart() {
        ocr.binding.screenshotFullscreen.visibility = View.GONE
        ocr.binding.screenshotGuideRoot.visibility = View.GONE
        ocr.binding.screenOcrMenubar.visibility = View.GONE
    }

    override fun onCropUpdate(cropRectF: RectF) {
        ocr.positionOcrMenu(cropRectF)
    }

    override fun onCropFinish(cropRectF: RectF) {
        //这个是判断截屏长宽小于某个值的时候，抛弃
        if((cropRectF.width() <= ocr.ocrAreaValidSize )|| (cropRectF.height() <= ocr.ocrAreaValidSize)) {
            ocr.resetCropUi()
        } else if ((cropRectF.width() <= ocr.ocrAreaMinSize) || (cropRectF.height() <= ocr.ocrAreaMinSize)){
            ToastUtil.show(R.string.toast_pic_too_small)
            ocr.resetCropUi()
        } else {
            ocr.positionOcrMenu(cropRectF)
        }
    }

    override fun onCropClear(cropRectF: RectF) {
        ocr.hideOcrMenu()
    }

}
