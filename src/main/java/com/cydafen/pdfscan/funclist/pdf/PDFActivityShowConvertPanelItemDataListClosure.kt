/*
 * Starts a PDF-to-text conversion of the view model's file with the PDF_2_TXT VIP key, and does
 * nothing when the file path is null.
 */
package com.cydafen.pdfscan.funclist.pdf

import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.funclist.talrotor.TalroTorUtil
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class PDFActivityShowConvertPanelItemDataListClosure(private val activity: PDFActivity) : () -> Unit {

    override fun invoke() {
        val pdfPath = activity.viewModel.filePath
        pdfPath?.let { TalroTorUtil.pdf2Other(activity, it, VipPermission.VipKey.PDF_2_TXT, ConvertType.PDF_2_TXT) }
    }
}
