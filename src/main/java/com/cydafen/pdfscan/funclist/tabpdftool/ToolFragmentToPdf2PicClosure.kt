/*
 * Passes the path and a TalroTorUtilPdf2PicClosure to askPasswordIfEncrypted, with no VipKey or
 * ConvertType given here.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.pdfscan.funclist.common.askPasswordIfEncrypted
import com.cydafen.pdfscan.funclist.talrotor.TalroTorUtilPdf2PicClosure

class ToolFragmentToPdf2PicClosure(val fragment: ToolFragment) : (String) -> Unit {
    override fun invoke(filePath: String) {
        // The activity is fetched once, so both arguments share the same instance.
        val activity = fragment.requireActivity()
        askPasswordIfEncrypted(
            activity,
            filePath, TalroTorUtilPdf2PicClosure(activity)
        )
    }
}
