/*
 * Turns a tap on a certificate gallery card into a page index and opens the image editor at that
 * page.
 */
package app.certificate.preview

import android.view.View
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.imgprocess.preview.CertificatePreviewFragment
import com.cydafen.pdfscan.funclist.watermask.adapter.CardGalleryAdapter
import com.cydafen.pdfscan.funclist.watermask.photoview.PhotoView

class CardItemClickListener(val fragment: CertificatePreviewFragment) : CardGalleryAdapter.OnLocationClickListener {
    override fun onLocationClick(v: View, index: Int, location: PhotoView.Location) {
        var index = index
        val cardType =
            Mode.pictureModeToCardType(CertificatePreviewFragment.viewModelOf(fragment).pictureMode)
        // 双面证件每张卡片占两页，按点击的上/下半区定位到对应页
        if (Mode.isIdLikeCardType(cardType)) {
            // For example, card 2 tapped on its lower half maps to page 5: 2*2 gives 4, and a
            // non-top location adds 1.
            index *= 2
            if (location != PhotoView.Location.top) {
                index += 1
            }
        }
        fragment.openImageProcess(index)
    }
}
