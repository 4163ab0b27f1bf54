/*
 * Confirm handler for the encrypt dialog. It reads the password field, and if the password is not
 * blank, sets it on the first file and opens the encrypt screen for that file.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.pdf.PdfEncryptActivity
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils
import app.res2.ToastUtil

class ToolHelperShowEncryptDialogClosure(
    private val passwordView: EditText,
    private val filePaths: List<String>,
    private val context: Context
) : (AppCompatDialog) -> Unit {
    override fun invoke(dialog: AppCompatDialog) {
        val password = passwordView.editableText.toString()
        // Leading and trailing spaces are trimmed first. A blank password shows a toast and
        // returns from let, leaving the dialog open.
        password.trim().let {
            if (TextUtils.isEmpty(it)) {
                ToastUtil.show(R.string.password_cannot_be_null)
                return@let
            }
            // Only filePaths[0] is used; any further paths are ignored.
            PdfUtils.setPdfPassword(filePaths[0], it)
            PdfEncryptActivity.start(context, filePaths[0])
            dialog.dismiss()
        }
    }
}
