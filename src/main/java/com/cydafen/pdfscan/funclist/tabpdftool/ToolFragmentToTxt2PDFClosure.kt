/*
 * Forwards the hosting activity and a path to TalroTorUtil.startTxtToPdf, a dedicated entry point
 * that is not startConvertPage.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.pdfscan.funclist.talrotor.TalroTorUtil

class ToolFragmentToTxt2PDFClosure(val fragment: ToolFragment) : (String) -> Unit {
    override fun invoke(filePath: String) {
        TalroTorUtil.startTxtToPdf(fragment.requireActivity(), filePath)
    }
}
