/*
 * Jumps the PDF view to each observed page number, and treats null as page 0.
 */
package app.pdf.listeners

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.pdf.PDFActivity

// PDF页码观察者监听器
internal class PdfPageCountObserver<T>(private val activity: PDFActivity) : Observer<T> {

    override fun onChanged(t: T) {
        var count = t as Int?
        activity.viewBinding.pdfView.jumpTo(count ?: 0)
    }
}
