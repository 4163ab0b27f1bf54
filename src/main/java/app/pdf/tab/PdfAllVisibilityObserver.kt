/*
 * Casts each observed value to Boolean and uses it to show or hide the fragment's bottom panel; a
 * null value makes the cast throw.
 */
package app.pdf.tab

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.tabpdf.PdfAllFragment

class PdfAllVisibilityObserver(private val fragment: PdfAllFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val visible = t as Boolean
        PdfAllFragment.setBottomPanelVisible(fragment, visible)
    }
}
