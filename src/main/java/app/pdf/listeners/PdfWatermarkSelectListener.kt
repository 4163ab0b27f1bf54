/*
 * Applying a watermark passes it to the view model and the page adapter, then re-enables
 * scrolling. Dismissing the panel only re-enables scrolling.
 */
package app.pdf.listeners

import app.watermask.WatermarkPanel
import com.cydafen.pdfscan.funclist.pdf.PdfWatermarkActivity
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData

//PdfWatermark的水印选择监听器
internal class PdfWatermarkSelectListener(private val activity: PdfWatermarkActivity) : WatermarkPanel.PanelListener{
    override fun onApply(watermarkData: WatermarkData) {
        activity.viewModel.updateWatermark(watermarkData)
        // Skipped when pageAdapter is null; otherwise the adapter stores the watermark and redraws
        // the whole list.
        activity.pageAdapter?.also { it.watermarkData = watermarkData ; it.notifyDataSetChanged() }
        activity.canScroll = true
    }
    override fun onDismiss() {
        activity.canScroll = true
    }
}
