package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.pdfscan.funclist.pdf.PdfSlimActivity
import java.io.File

/** Shows the compressed PDF beside the original's size; PdfSlimActivity reports an empty path as a missing file. */
class ToolFragmentToCompressShowResultClosure(val fragment: ToolFragment, val path: List<String>) : (String) -> Unit {
    override fun invoke(slimPath: String) {
        fragment.loadingDialog?.dismiss()
        if (!fragment.isAdded) {
            return
        }
        // sizes are passed in MB, as PdfToolActivity passes them
        val slimSize = if (slimPath.isEmpty()) 0f else File(slimPath).length().toFloat() / (1024 * 1024)
        PdfSlimActivity.launch(fragment.requireActivity(), slimPath, File(path[0]).length().toFloat() / (1024 * 1024), slimSize)
    }
}
