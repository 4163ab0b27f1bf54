/*
 * Refreshes the fragment's bottom panel each time the observed value changes; the value itself is
 * ignored.
 */
package app.pdf.tab

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.tabpdf.PdfAllFragment

class PdfListObserver(private val fragment: PdfAllFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        PdfAllFragment.updateBottomPanel(fragment)
    }
}
