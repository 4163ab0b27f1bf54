/*
 * Confirm callback for renaming the open PDF. It builds a new path in the same directory from the
 * typed name, renames the file on disk, adds the new path to the recent list and updates the view
 * model's path. It then finishes the activity, first saving behind a loading indicator when the
 * view model is marked modified.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.text.TextUtils
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import app.res2.ToastUtil
import app.storage.file.FileUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.common.GCoreWrapper

class PDFActivityShowRenameDialogClosure(
    private val activity: PDFActivity,
    private val inputFileNameET: EditText
) : ((AppCompatDialog) -> Unit) {
    override fun invoke(dialog: AppCompatDialog) {
        val inputName = inputFileNameET.editableText.toString().trim()
        // The suffix is always appended. Typing report gives report.pdf, and typing report.pdf
        // gives report.pdf.pdf.
        val inputFileName = "${inputName}.pdf"
        if (!TextUtils.isEmpty(inputName)) {
            dialog.dismiss()
            // For example, the path /docs/a.pdf with the input report keeps /docs/ up to and
            // including the last slash and becomes /docs/report.pdf.
            val viewModel = activity.viewModel
            // Keep the file in its current directory, only the name changes
            val newName =
                viewModel.filePath!!.substring(
                    0,
                    viewModel.filePath?.lastIndexOf("/")!! + 1
                ) + inputFileName
            FileUtil.renameFile(viewModel.filePath ?: "", newName)
            GCoreWrapper.getIns()
                .cache.addRecent(newName)
            viewModel.filePath = newName

            // With pending edits, finish and the success toast run only inside the save's
            // completion callback, so the activity stays open until saving ends.
            if (activity.viewModel.modified) {
                activity.showLoading(activity.getString(R.string.home_bottom_loading))
                activity.viewModel.saveDocument {
                    activity.dismissLoading()
                    activity.finish()
                    ToastUtil.show(R.string.setTitle_success)
                }
            } else {
                activity.finish()
                ToastUtil.show(R.string.setTitle_success)
            }
        } else {
            ToastUtil.show(R.string.pl_empty)
        }
    }
}
