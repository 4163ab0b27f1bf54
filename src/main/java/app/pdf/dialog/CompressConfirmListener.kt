/*
 * Confirms the image compression dialog. A click reads the chosen scale, the dialog's checkbox and
 * its slider, passes them to the callback, and then dismisses the dialog.
 */
package app.pdf.dialog

import android.view.View
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.itextpdf.PDFImageScale
import com.cydafen.pdfscan.databinding.ImgSelectScaletypeBinding
import kotlin.jvm.internal.Ref

class CompressConfirmListener(
        val callback: Function3<@ParameterName(name = "element") PDFImageScale, @ParameterName(name = "compress") Boolean, @ParameterName(name = "progress") Int, Unit>,
        val elementRef: Ref.ObjectRef<*>,
        val contentBinding: ImgSelectScaletypeBinding,
        val dialog: CommonDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The element is cast only at click time, so it must hold a PDFImageScale by then.
        callback(elementRef.element as PDFImageScale, contentBinding.checkBox.isChecked, contentBinding.seekBar.progress)
        dialog.dismiss()
    }
}
