/*
 * Discard callback for the rename dialog that deletes the file at the view model's path, closes
 * the dialog and finishes the activity.
 */
package com.cydafen.pdfscan.funclist.pdf

import androidx.appcompat.app.AppCompatDialog
import app.storage.file.FileUtil

class PDFActivityShowRenameDialogDiscardClosure(private val activity: PDFActivity) : ((AppCompatDialog) -> Unit) {
    override fun invoke(dialog: AppCompatDialog) {
        FileUtil.deleteFile(activity.viewModel
            .filePath ?: "")
        dialog.dismiss()
        activity.finish()
    }
}
