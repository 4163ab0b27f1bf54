/*
 * Lets Java callers reach askPasswordIfEncrypted as a static method of DecryptPDFUtil. For an
 * unencrypted file, finish is called at once with the original path. For an encrypted PDF, the
 * user is asked for a password in a dialog, and finish receives the path that PdfUtils.decryptPdf
 * returns. The prompt repeats after each wrong password.
 */
@file:JvmName("DecryptPDFUtil")

package com.cydafen.pdfscan.funclist.common

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.file.EditFocusRunnable
import app.res2.ToastUtil
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils

fun askPasswordIfEncrypted(ctx: Activity, filePath: String, finish: ((String) -> Unit)) {
    if (PdfUtils.isEncryptedPdf(filePath)) {
        //需要输入密码
        val callback: (String) -> Unit = { psd ->
            val decryptPdf = PdfUtils.decryptPdf(filePath, psd)
            if (decryptPdf.isNotEmpty()) {
                finish(decryptPdf)
            } else {
                ToastUtil.show(R.string.pdf_bad_password)
                askPasswordIfEncrypted(ctx, filePath, finish)
            }
        }

        val view = View.inflate(ctx, R.layout.dialog_share_edittext_view, null)
        val content = view.findViewById<EditText>(R.id.contentTv)
        val builder = CommonDialog.CustomViewBuilder(ctx)
        builder.setTitle(R.string.pdf_edit_text_title)
        builder.setContentView(view)
        // Without outside or back cancel, the dialog closes only through its buttons. Each prompt
        // therefore ends in either a decrypt attempt or a cancel.
        builder.canceledOnTouchOutside = false
        builder.cancelable = false
        builder.addButton(
            ctx.resources.getString(R.string.action_ensure),
            ActionType.POSITIVE
        ) { dialog ->
            callback(content.editableText.toString().trim())
            dialog.dismiss()
        }
        // Cancel only dismisses the dialog. finish is never called, so the caller gets no result.
        builder.addButton(
            ctx.resources.getString(R.string.str_cancel),
            ActionType.NEGATIVE
        ) { dialog ->
            dialog.dismiss()
        }
        builder.build().show()
        // Posted to the field 250 ms after show(), so it runs once the dialog is up.
        content.postDelayed(EditFocusRunnable(content), 250)
    } else {
        finish(filePath)
    }
}
