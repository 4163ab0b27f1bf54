/*
 * Confirm callback for the password dialog. It trims the text in the given EditText. When the
 * result is non-empty, it stores the text as the view model's password, marks the document
 * modified, closes the dialog and shows a success toast.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.text.TextUtils
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import app.res2.ToastUtil
import com.cydafen.pdfscan.R

class PDFActivityShowEncryptDialogClosure(private val activity: PDFActivity,
                                          private val passwordView: EditText
) : ((AppCompatDialog) -> Unit) {

    override fun invoke(dialog: AppCompatDialog) {
        val passwordViewStr = passwordView.editableText.toString().trim()
        if (!TextUtils.isEmpty(passwordViewStr)) {
            activity.viewModel
                .run {
                    password = passwordViewStr
                    modified = true
                }
            dialog.dismiss()
            ToastUtil.show(R.string.base_setting_successed)
        } else {
            // Input made only of whitespace trims to empty, so the dialog stays open and an error
            // toast is shown.
            ToastUtil.show(R.string.pdf_op_pw_error)
        }
    }
}
