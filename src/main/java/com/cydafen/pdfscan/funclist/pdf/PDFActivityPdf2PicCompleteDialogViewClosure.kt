/*
 * Action for the conversion-complete dialog: it dismisses the dialog, then starts
 * MultiEditActivity from the PDF screen with the archive response from the conversion.
 */
package com.cydafen.pdfscan.funclist.pdf

import androidx.appcompat.app.AppCompatDialog
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import com.cydafen.pdfscan.funclist.multiedit.MultiEditActivity

class PDFActivityPdf2PicCompleteDialogViewClosure(
    private val activity: PDFActivity,
    private val archive: ArchiveResponse
) : (AppCompatDialog) -> Unit {

    override fun invoke(it: AppCompatDialog) {
        it.dismiss()
        MultiEditActivity.start(activity, archive)
    }
}
