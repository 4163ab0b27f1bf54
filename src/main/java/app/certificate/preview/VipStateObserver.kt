/*
 * The observed value is ignored: on each change, a pending saveResult is reset to false before the
 * card gallery reloads, so each save triggers one reload.
 */
package app.certificate.preview

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.imgprocess.preview.CertificatePreviewFragment

class VipStateObserver(val fragment: CertificatePreviewFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (CertificatePreviewFragment.viewModelOf(fragment).saveResult.value == true) {
            fragment.viewModel.saveResult.value = false
            fragment.loadCardGallery()
        }
    }
}
