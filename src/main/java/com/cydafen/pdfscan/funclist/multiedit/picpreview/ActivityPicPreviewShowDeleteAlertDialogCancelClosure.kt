/*
 * Cancel action of the delete dialog: dismisses the dialog, then reports false to the caller's
 * block.
 */
package com.cydafen.pdfscan.funclist.multiedit.picpreview

import androidx.appcompat.app.AppCompatDialog

class ActivityPicPreviewShowDeleteAlertDialogCancelClosure(private val block: (positiveResult: Boolean)->Unit) : ((AppCompatDialog) -> Unit) {

    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
        block(false)
    }
}
