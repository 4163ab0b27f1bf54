package com.cydafen.pdfscan.funclist.tabfile

import android.view.View
import com.cydafen.pdfscan.funclist.tabpdf.TabPdfFragment

class FileFragmentShowMenuMoreClosure2(
    val fragment: FileFragment
): (View) -> (Unit)
{
    override fun invoke(v: View) {
        (fragment.parentFragment as TabPdfFragment).jump2AllFilePage()
    }
}
