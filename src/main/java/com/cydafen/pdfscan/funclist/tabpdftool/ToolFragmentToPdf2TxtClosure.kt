/*
 * As a (String) -> Unit, each call forwards a PDF path to pdf2Other, selecting the PDF_2_TXT
 * VipKey and the matching ConvertType.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.funclist.talrotor.TalroTorUtil
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class ToolFragmentToPdf2TxtClosure(val fragment: ToolFragment) : (String) -> Unit {
    /**
     * Changing one enum without the other would mismatch the key and the conversion.
     */
    override fun invoke(filePath: String) {
        TalroTorUtil.pdf2Other(
            fragment.requireActivity(),
            filePath,
            VipPermission.VipKey.PDF_2_TXT,
            ConvertType.PDF_2_TXT
        )
    }
}
