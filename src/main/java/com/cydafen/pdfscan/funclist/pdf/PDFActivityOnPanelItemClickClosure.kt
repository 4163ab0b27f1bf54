/*
 * Merges the chosen PDF paths through runAsync, and when the merge yields a path, shows that
 * document in place of the current one. An empty path signals failure and only shows a merge-error
 * toast.
 */
package com.cydafen.pdfscan.funclist.pdf

import app.res2.ToastUtil
import app.storage.file.FileUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfViewModelPdfMergeClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfViewModelPdfMergeDoneClosure

class PDFActivityOnPanelItemClickClosure(
    private val activity: PDFActivity
) : (ArrayList<String>) -> Unit {

    override fun invoke(pdfPaths: ArrayList<String>) {
        val viewModel = activity.viewModel
        runAsync(
            PdfViewModelPdfMergeClosure(pdfPaths),
            PdfViewModelPdfMergeDoneClosure { newPdfPath: String ->
                if (newPdfPath.isEmpty()) {
                    ToastUtil.show(R.string.doc_merge_error)

                } else {
                    // The viewer opens the merged file first, then the view model's document and
                    // the title bar are switched to the merged file's path and name.
                    activity.openPdf(newPdfPath, 0)
                    activity.viewModel.updateDocument(newPdfPath)
                    activity.viewBinding.titleBar.setTitle(FileUtil.getFileName(newPdfPath))
                }
            }
        )
    }
}
