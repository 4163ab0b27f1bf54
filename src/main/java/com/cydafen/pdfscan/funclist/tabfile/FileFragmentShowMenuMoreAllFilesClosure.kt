/*
 * Asks the parent tab fragment to jump to the all-files page. The cast requires the parent to be a
 * TabPdfFragment.
 */
package com.cydafen.pdfscan.funclist.tabfile

import android.view.View
import com.cydafen.pdfscan.funclist.tabpdf.TabPdfFragment

class FileFragmentShowMenuMoreAllFilesClosure(
    val fragment: FileFragment
): (View) -> (Unit)
{
    override fun invoke(v: View) {
        (fragment.parentFragment as TabPdfFragment).jump2AllFilePage()
    }
}
