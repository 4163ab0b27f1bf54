/*
 * Switches the watermark button's label with each observed Boolean: true shows the update text,
 * false the add text, matching the wording WatermarkSelectListener uses on dismiss.
 */
package app.watermark

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.fileshare.ImgAddWatermarkActivity

class WatermarkTextObserver(
    private val activity: ImgAddWatermarkActivity,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        activity.viewBinding.imgTxtAddWatermark.text =
            if (t == true) {
                activity.getString(R.string.text_update_watermark)
            } else {
                activity.getString(R.string.text_add_watermark)
            }
    }
}
