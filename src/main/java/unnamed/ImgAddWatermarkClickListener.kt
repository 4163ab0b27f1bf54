/*
 * Handles clicks in the image watermark screen, and kind picks the action. Kind 0 closes the
 * activity. Kind 1 opens a watermark panel, or clears the watermark when watermark data is already
 * set. The panel draws onto the canvas of the card shown at curPage, and card scrolling is
 * switched off once the panel shows.
 */
package unnamed

import android.view.View
import app.watermark.WatermarkSelectListener
import app.watermask.WatermarkPanel
import com.cydafen.pdfscan.funclist.fileshare.ImgAddWatermarkActivity
import com.cydafen.pdfscan.funclist.watermask.adapter.CardGalleryAdapter

class ImgAddWatermarkClickListener(val kind: Int, val activity: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = activity as ImgAddWatermarkActivity
        when (kind) {
            0 -> activity.finish()
            1 -> {
                if (activity.watermarkData == null) {
                    // findViewHolderForAdapterPosition returns null for an item that is not laid
                    // out, and then this cast throws.
                    activity.cardPopup = WatermarkPanel(
                            activity,
                            activity.viewBinding.panelContainer,
                            (activity.viewBinding.rvCardPreview.findViewHolderForAdapterPosition(activity.viewBinding.rvCardPreview.curPage) as CardGalleryAdapter.ViewHolder).watermarkCanvas
                    ).apply {
                        panelListener = WatermarkSelectListener(activity)
                    }
                    activity.cardPopup?.show()
                    // Nothing in this listener turns scrolling back on.
                    activity.viewBinding.rvCardPreview.setEnableScroll(false)
                } else {
                    activity.clearWatermark()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
