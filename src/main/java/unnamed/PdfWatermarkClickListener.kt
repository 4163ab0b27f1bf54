/*
 * Handles clicks in the PDF watermark screen, and kind picks the action: 0 toggles the watermark,
 * 1 shares, 2 completes and 3 closes the activity. Toggling removes a ready watermark from both
 * the view model and the page adapter. When no watermark is ready, a panel opens on the
 * SuperCanvas of the first visible page, and canScroll is set to false.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.pdf.listeners.PdfWatermarkSelectListener
import app.watermask.WatermarkPanel
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.pdf.PdfWatermarkActivity
import com.cydafen.pdfscan.funclist.watermask.SuperCanvas

class PdfWatermarkClickListener(val kind: Int, val activity: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = activity as PdfWatermarkActivity
        when (kind) {
            0 -> {
                // A null watermarkReady counts as not ready, so the panel opens.
                if (activity.viewModel.watermarkReady.value == true) {
                    activity.viewModel.updateWatermark(null)
                    activity.pageAdapter?.apply {
                        watermarkData = null
                        // A full refresh makes every page redraw without the watermark.
                        notifyDataSetChanged()
                    }
                } else {
                    val layoutManager = (activity.viewBinding.watermarkList.layoutManager as LinearLayoutManager)
                    val first = layoutManager.findFirstVisibleItemPosition()
                    // If no view exists at the first position, for example -1 for an empty list,
                    // no panel opens.
                    layoutManager.findViewByPosition(first)?.let {
                        activity.viewBinding.watermarkList.scrollToPosition(first)
                        (activity.viewBinding.watermarkList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(first, 0)
                        activity.menuPopup = WatermarkPanel(
                                activity,
                                activity.viewBinding.tintLayout,
                                it.findViewById<SuperCanvas>(R.id.sc_watermark)
                        ).apply {
                            panelListener = PdfWatermarkSelectListener(activity)
                        }
                        activity.menuPopup?.show()
                        activity.canScroll = false
                    }
                }
            }
            1 -> {
                activity.onShareClick()
            }
            2 -> {
                activity.onCompleteClick()
            }
            3 -> activity.finish()
            else -> throw NullPointerException()
        }
    }
}
