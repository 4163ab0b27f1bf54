/*
 * Singleton that only records a file-click event with source "SysFileBrowser", the formatted size
 * and the file name. It opens nothing itself.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import app.agreement.FileSizeFormatter
import app.analytics.PdfFileClickTracker
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

object TabPdfFragmentJump2AllFilePageClosure : (FileItemBean) -> Unit {
    override fun invoke(it: FileItemBean) {
        PdfFileClickTracker.trackPdfFileClick(
            "SysFileBrowser",
            FileSizeFormatter.formatFileSize(it.fileLength),
            it.fileName
        )
    }
}
