/*
 * Handles the scale-type choice, and kind picks the scale. Kind 0 picks fit-page-width and kind 1
 * picks fit width and height. The choice goes into a shared object reference, and only the
 * matching radio button is checked.
 */
package unnamed

import android.view.View
import com.cydafen.itextpdf.PDFImageScale
import com.cydafen.pdfscan.databinding.ImgSelectScaletypeBinding
import kotlin.jvm.internal.Ref

class ScaleTypeRadioListener(
        val kind: Int,
        val scaleRef: Any,
        val contentBinding: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Writing element updates the variable shared through the ObjectRef, so its holder
            // sees the new scale. Both radios are set by hand so that exactly one stays checked.
            0 -> {
                (scaleRef as Ref.ObjectRef<PDFImageScale>).element = PDFImageScale.FIT_PAGE_WIDTH
                (contentBinding as ImgSelectScaletypeBinding).fitRadio.isChecked = true
                (contentBinding as ImgSelectScaletypeBinding).fillRadio.isChecked = false
            }
            1 -> {
                (scaleRef as Ref.ObjectRef<PDFImageScale>).element = PDFImageScale.FIT_W_H
                (contentBinding as ImgSelectScaletypeBinding).fitRadio.isChecked = false
                (contentBinding as ImgSelectScaletypeBinding).fillRadio.isChecked = true
            }
            else -> throw NullPointerException()
        }
    }
}
