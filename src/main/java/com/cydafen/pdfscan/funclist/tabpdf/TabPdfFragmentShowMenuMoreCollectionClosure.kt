/*
 * Click handler that starts CollectActivity from the fragment's context, and requireContext throws
 * if the fragment is not attached.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import android.content.Intent
import android.view.View

class TabPdfFragmentShowMenuMoreCollectionClosure(private val fragment: TabPdfFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.requireContext().apply {
            startActivity(Intent(this, CollectActivity::class.java))
        }
    }
}
