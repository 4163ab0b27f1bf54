/*
 * Relabels the first button from the observed flag: true selects lib_picture_add_watermask and
 * false selects lib_picture_wartermask.
 */
package app.certificate.preview

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.imgprocess.preview.CertificatePreviewFragment

class WatermarkTextObserver(val fragment: CertificatePreviewFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        fragment.viewBinding.firstButton.text = if (t == true) {
            fragment.getString(R.string.lib_picture_add_watermask)
        } else {
            fragment.getString(R.string.lib_picture_wartermask)
        }
    }
}
