/*
 * Hands a selected PDF path to TalroTorUtil.pdf2Other, paired with the PDF_2_EXCEL VipKey and the
 * PDF_2_EXCEL ConvertType.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.funclist.talrotor.TalroTorUtil
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class ToolFragmentToPdf2ExcelClosure(val fragment: ToolFragment) : (String) -> Unit {
    /**
     * requireActivity fails with IllegalStateException when no activity is attached.
     */
    override fun invoke(filePath: String) {
        TalroTorUtil.pdf2Other(
            fragment.requireActivity(),
            filePath,
            VipPermission.VipKey.PDF_2_EXCEL,
            ConvertType.PDF_2_EXCEL
        )
    }
}
