/*
 * Passes a selected position unchanged to setProgress on PdfSignModify's listener, and does
 * nothing when that listener is null.
 */
package pdf.signmodify.listener

import g.a.f.s.touch.OnPositionSelectListener
import com.cydafen.pdfscan.funclist.pdf.signmodify.PdfSignModify

class SignStrokeListener(private val modify: PdfSignModify) : OnPositionSelectListener {
    override fun onPositionSelected(position: Int) {
        modify.listener?.setProgress(position)
    }
}
