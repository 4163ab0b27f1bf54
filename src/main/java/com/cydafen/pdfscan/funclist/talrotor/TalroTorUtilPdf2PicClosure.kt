/*
 * Takes a decrypted file path, then runs the PDF_2_IMG VIP check with a ToolHelperPdf2PicClosure
 * for that path.
 */
package com.cydafen.pdfscan.funclist.talrotor

import androidx.fragment.app.FragmentActivity

import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.funclist.tabpdftool.ToolHelperPdf2PicClosure
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class TalroTorUtilPdf2PicClosure(val requireActivity: FragmentActivity) : Function1<String, Unit> {
    override fun invoke(decryptedFilePath: String) {
        // The activity must be a BaseActivity, or this cast throws ClassCastException.
        VipPermission.checkVipPermission(requireActivity as BaseActivity, VipPermission.VipKey.PDF_2_IMG, ToolHelperPdf2PicClosure(requireActivity, decryptedFilePath))
    }
}
