/*
 * On click, empties the search box; the fragment's view binding must be non-null, or this throws.
 */
package app.pdf.tab

import android.view.View
import com.cydafen.pdfscan.funclist.tabpdf.TabPdfFragment

class SearchClearClickListener(private val fragment: TabPdfFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewBinding!!.tabpdfEdittextSearch.text.clear()
    }
}
