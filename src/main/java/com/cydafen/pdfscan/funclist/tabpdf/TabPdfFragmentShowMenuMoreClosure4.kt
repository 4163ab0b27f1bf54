package com.cydafen.pdfscan.funclist.tabpdf

import android.view.View
import app.common.FileUtil

class TabPdfFragmentShowMenuMoreClosure4(private val fragment: TabPdfFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        FileUtil.finishActivity(fragment.requireActivity())
    }
}
