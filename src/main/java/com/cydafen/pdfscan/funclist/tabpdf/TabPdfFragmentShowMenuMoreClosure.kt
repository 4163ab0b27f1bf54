/*
 * Click handler that opens the fragment's search.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import android.view.View

class TabPdfFragmentShowMenuMoreClosure(private val fragment: TabPdfFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.openSearch()
    }
}
