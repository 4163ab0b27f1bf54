/*
 * Click handler that opens the support page using the fragment's context.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import android.view.View
import app.agreement.ContactUtils

class TabPdfFragmentShowMenuMoreClosure5(private val fragment: TabPdfFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        ContactUtils.openSupportPage(fragment.requireContext())
    }
}
