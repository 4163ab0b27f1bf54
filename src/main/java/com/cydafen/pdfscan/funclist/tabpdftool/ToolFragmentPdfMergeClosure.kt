/*
 * Runs PdfUtils.mergePdfs on the chosen paths through runAsync behind a loading dialog, then opens
 * the result page for the merged file.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.funclist.pdf.PdfConvertResultActivity
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

/** After the VIP check passes, merges the chosen PDFs in the background and shows the result. */
class ToolFragmentPdfMergeClosure(val fragment: ToolFragment, val path: List<String>) : (VipPermission.VipKey, Boolean) -> Unit {
    override fun invoke(key: VipPermission.VipKey, passed: Boolean) {
        // A denied check or a detached fragment ends the call here.
        if (!passed || !fragment.isAdded) {
            return
        }
        fragment.showLoadingDialog()
        runAsync({ PdfUtils.mergePdfs(path) }, { mergedPath ->
            fragment.loadingDialog?.dismiss()
            // The dialog is closed in every case. An empty path means no merged file, and isAdded
            // is checked again because the fragment may be detached while merging.
            if (mergedPath.isNotEmpty() && fragment.isAdded) {
                PdfConvertResultActivity.start(fragment.requireActivity(), mergedPath)
            }
        })
    }
}
