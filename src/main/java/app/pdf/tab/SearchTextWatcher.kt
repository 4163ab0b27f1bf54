/*
 * Runs a search on every edit of the search box and shows the clear button only while text is
 * present. The before-change and on-change callbacks are left empty.
 */
package app.pdf.tab

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.cydafen.pdfscan.funclist.tabpdf.TabPdfFragment

class SearchTextWatcher(private val fragment: TabPdfFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.performSearch(s.toString())
        // Empty or null text sets the clear button to GONE, so it takes up no layout space.
        fragment.viewBinding!!.clearSearchText.visibility =
            if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
