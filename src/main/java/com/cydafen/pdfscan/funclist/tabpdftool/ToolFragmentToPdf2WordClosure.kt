/*
 * Forwards the fragment's activity and a file path to TalroTorUtil.startPdfToWord, which takes no
 * key or convert type.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.pdfscan.funclist.talrotor.TalroTorUtil

class ToolFragmentToPdf2WordClosure(val fragment: ToolFragment) : (String) -> Unit {
    override fun invoke(filePath: String) {
        TalroTorUtil.startPdfToWord(fragment.requireActivity(), filePath)
    }
}
