/*
 * Reacts to the watermark panel. Applying pushes the chosen watermark, or null to clear it, into
 * the preview adapter and the activity. Dismissing relabels the add/update button and turns
 * preview scrolling back on.
 */
package app.watermark

import app.watermask.WatermarkPanel
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.fileshare.ImgAddWatermarkActivity
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData

class WatermarkSelectListener(
    private val activity: ImgAddWatermarkActivity,
) : WatermarkPanel.PanelListener {
    override fun onApply(watermarkData: WatermarkData?) {
        activity.cardAdapter.watermarkData = watermarkData
        activity.cardAdapter.notifyDataSetChanged()

        activity.watermarkData = watermarkData
        // watermarkEnabled is true exactly when a watermark was applied, and false after a null
        // clears it.
        activity.watermarkEnabled.value = watermarkData != null
    }

    override fun onDismiss() {
        activity.viewBinding.imgTxtAddWatermark.text =
            if (activity.watermarkData != null) {
                activity.getString(R.string.text_update_watermark)
            } else {
                activity.getString(R.string.text_add_watermark)
            }

        activity.viewBinding.rvCardPreview.setEnableScroll(true)
    }
}
