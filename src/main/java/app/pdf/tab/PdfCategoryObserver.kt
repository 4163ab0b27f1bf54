/*
 * Reacts to a new category title. If it differs from the fragment's current search text, it resets
 * the search and the adapter's selection state, refreshes the list and clears the loading flag; an
 * equal title changes nothing.
 */
package app.pdf.tab

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.tabpdf.PdfAllFragment

class PdfCategoryObserver(private val fragment: PdfAllFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val title = t as String?
        if (title != fragment.currentSearchText()) {
            fragment.resetSearch()
            fragment.adapter.inSelectMode = false
            fragment.adapter.selectAll()
            fragment.adapter.notifyDataSetChanged()
            PdfAllFragment.viewModelOf(fragment).loading.value = false
            fragment.adapter.selectAll()
        }
    }
}
