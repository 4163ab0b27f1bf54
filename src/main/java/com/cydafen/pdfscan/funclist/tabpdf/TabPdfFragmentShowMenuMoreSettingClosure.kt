/*
 * Click handler that passes the fragment's host activity to FileUtil.finishActivity.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import android.view.View
import app.common.FileUtil

class TabPdfFragmentShowMenuMoreSettingClosure(private val fragment: TabPdfFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        FileUtil.finishActivity(fragment.requireActivity())
    }
}
