/*
 * Takes the image paths from a PDF-to-picture conversion and passes them to runAsync to be
 * archived as a PDF_2_PIC set. Its second lambda then closes the loading dialog and shows the
 * completion dialog with the archive response.
 */
package com.cydafen.pdfscan.funclist.pdf

import app.pdf.dialog.callback.ResultCallback
import app.pdf.doc.DocResult
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.imgprocess.dispose.ImgDisposeUtil

class ConvertResultCallback(
    private val activity: PDFActivity
) : ResultCallback<List<String>> {

    override fun onResult(result: DocResult<List<String>>) {
        runAsync(
            { ImgDisposeUtil.archivePaths(FileType.PDF_2_PIC, "", result.data as ArrayList<String>) },
            {
                activity.dismissLoading()
                // A null archive result only hides the loading dialog, and a non-null one must
                // carry a response or the !! throws.
                if (it != null) {
                    val archiveResponse = it.response!!
                    activity.pdf2PicCompleteDialog(archiveResponse)
                }
            }
        )
    }
}
