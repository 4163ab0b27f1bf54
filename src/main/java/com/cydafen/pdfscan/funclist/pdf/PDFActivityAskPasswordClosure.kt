/*
 * Confirm action for the password prompt: it checks the trimmed text against the open document
 * and, on success, stores the password on the view model, loads the document, dismisses the dialog
 * and runs openFinish.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import app.res2.ToastUtil
import com.cydafen.pdfscan.R

class PDFActivityAskPasswordClosure(
    private val activity: PDFActivity,
    private val passwordView: EditText,
    private val openFinish: () -> Unit
) : (AppCompatDialog) -> Unit {

    override fun invoke(dialog: AppCompatDialog) {
        val viewModel = activity.viewModel
        val password = passwordView.editableText.toString().trim()
        // The view model's document must be set before the dialog is confirmed, or the !! throws.
        val ok: Boolean = viewModel.document!!.verifyPassword(password)
        if (ok) {
            viewModel.password = password
        }
        if (!ok) {
            ToastUtil.show(R.string.pdf_doc_password_error)
            // A wrong password keeps the dialog open and clears the field for another try.
            passwordView.setText("")
        } else {
            activity.viewModel.loadDocument()
            dialog.dismiss()
            openFinish()
        }
    }
}
