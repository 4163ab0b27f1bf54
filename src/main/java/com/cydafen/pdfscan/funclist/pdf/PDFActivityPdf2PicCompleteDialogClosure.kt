/*
 * Shared stateless action for the conversion-complete dialog that only dismisses it.
 */
package com.cydafen.pdfscan.funclist.pdf

import androidx.appcompat.app.AppCompatDialog

object PDFActivityPdf2PicCompleteDialogClosure : (AppCompatDialog) -> Unit {

    override fun invoke(it: AppCompatDialog) {
        it.dismiss()
    }
}
