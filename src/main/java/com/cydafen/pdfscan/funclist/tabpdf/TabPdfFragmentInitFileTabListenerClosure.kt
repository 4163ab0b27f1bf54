/*
 * Invoked without arguments. If the fragment's current page is a FileFragment, its directory
 * choice is forwarded to onPathSelected, and other pages are left untouched.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import com.cydafen.pdfscan.funclist.tabfile.FileFragment

class TabPdfFragmentInitFileTabListenerClosure(private val fragment: TabPdfFragment) : () -> Unit {
    override fun invoke() {
        val fileFragment = fragment.currentFragment()
        if (fileFragment is FileFragment) {
            fileFragment.dirSelectCallback = { subTitle ->
                fragment.onPathSelected(subTitle)
            }
        }
    }
}
