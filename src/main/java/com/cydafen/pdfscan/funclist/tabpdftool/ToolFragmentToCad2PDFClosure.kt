/*
 * Hands one chosen file to TalroTorUtil.startConvertPage, together with the CAD_2_PDF VIP key and
 * convert type, from the fragment's attached activity.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.funclist.talrotor.TalroTorUtil
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class ToolFragmentToCad2PDFClosure(val fragment: ToolFragment) : (String) -> Unit {
    override fun invoke(filePath: String) {
        TalroTorUtil.startConvertPage(
            fragment.requireActivity(),
            filePath,
            VipPermission.VipKey.CAD_2_PDF,
            ConvertType.CAD_2_PDF
        )
    }
}
