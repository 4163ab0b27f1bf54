package app.certificate.preview

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.imgprocess.preview.CertificatePreviewFragment
import com.cydafen.pdfscan.funclist.photograph.PictureBean

class CertificateListObserver(val fragment: CertificatePreviewFragment) : Observer<List<PictureBean>> {
    override fun onChanged(it: List<PictureBean>) {
        fragment.adapter?.apply {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
        CertificatePreviewFragment.dismissLoading(fragment)
    }
}
