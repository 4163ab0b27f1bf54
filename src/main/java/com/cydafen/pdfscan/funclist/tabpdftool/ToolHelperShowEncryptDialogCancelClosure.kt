/*
 * Cancel handler for the encrypt dialog that only dismisses it; as an object, one stateless
 * instance is shared by every use.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import androidx.appcompat.app.AppCompatDialog

object ToolHelperShowEncryptDialogCancelClosure : (AppCompatDialog) -> Unit {
    override operator fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
