/*
 * Save callback that closes the dialog, shows a loading indicator and asks the view model to save.
 * The activity finishes and the indicator is dismissed only in the save's completion callback.
 */
package com.cydafen.pdfscan.funclist.pdf

import androidx.appcompat.app.AppCompatDialog
import com.cydafen.pdfscan.R

class PDFActivityShowSaveDialogClosure(private val activity: PDFActivity) : ((AppCompatDialog) -> Unit) {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.showLoading(activity.getString(R.string.home_bottom_loading))
        activity.viewModel.saveDocument {
            activity.finish()
            activity.dismissLoading()
        }
    }
}
