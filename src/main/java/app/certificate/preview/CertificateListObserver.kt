/*
 * Replaces the adapter's whole item list with each emitted page list and redraws it, then
 * dismisses loading even when the adapter is null.
 */
package app.certificate.preview

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.imgprocess.preview.CertificatePreviewFragment
import app.watermask.page.PageItem

class CertificateListObserver(val fragment: CertificatePreviewFragment) : Observer<List<PageItem>> {
    override fun onChanged(it: List<PageItem>) {
        fragment.adapter?.apply {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
        CertificatePreviewFragment.dismissLoading(fragment)
    }
}
