/*
 * Passes the watermark chosen in the panel to both the gallery adapter and the view model, and
 * re-enables gallery scrolling when the panel closes.
 */
package app.certificate.preview

import app.watermask.WatermarkPanel
import com.cydafen.pdfscan.funclist.imgprocess.preview.CertificatePreviewFragment
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData

class WatermarkSelectListener(val fragment: CertificatePreviewFragment) : WatermarkPanel.PanelListener {
    override fun onApply(watermarkData: WatermarkData?) {
        fragment.adapter?.apply {
            this.watermarkData = watermarkData
            notifyDataSetChanged()
        }
        fragment.viewModel.apply {
            this.watermarkData = watermarkData
            // Sets loading to true for a non-null watermark and to false when the watermark is
            // removed with null.
            this.loading.value = watermarkData != null
        }
    }

    override fun onDismiss() {
        fragment.viewBinding.galleryList.setEnableScroll(true)
    }
}
