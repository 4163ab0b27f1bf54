/*
 * Passes a picked file path into TalroTorUtil.startConvertPage, paired with the PPT_2_PDF VipKey
 * and the PPT_2_PDF ConvertType.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.funclist.talrotor.TalroTorUtil
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class ToolFragmentToPpt2PDFClosure(val fragment: ToolFragment) : (String) -> Unit {
    /**
     * requireActivity throws IllegalStateException if the fragment is detached.
     */
    override fun invoke(filePath: String) {
        TalroTorUtil.startConvertPage(
            fragment.requireActivity(),
            filePath,
            VipPermission.VipKey.PPT_2_PDF,
            ConvertType.PPT_2_PDF
        )
    }
}
