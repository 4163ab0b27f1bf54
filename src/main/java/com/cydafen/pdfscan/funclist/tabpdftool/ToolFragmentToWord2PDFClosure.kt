/*
 * Each invocation sends the picked path to TalroTorUtil.startConvertPage, marked with the
 * WORD_2_PDF key and the WORD_2_PDF ConvertType.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.funclist.talrotor.TalroTorUtil
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class ToolFragmentToWord2PDFClosure(val fragment: ToolFragment) : (String) -> Unit {
    /**
     * This must run while the fragment is attached, or requireActivity throws.
     */
    override fun invoke(filePath: String) {
        TalroTorUtil.startConvertPage(
            fragment.requireActivity(),
            filePath,
            VipPermission.VipKey.WORD_2_PDF,
            ConvertType.WORD_2_PDF
        )
    }
}
