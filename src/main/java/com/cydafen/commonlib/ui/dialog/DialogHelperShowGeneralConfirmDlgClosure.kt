/*
 * Dismisses the given dialog, then reports true to the optional block, if any.
 */
package com.cydafen.commonlib.ui.dialog

import androidx.appcompat.app.AppCompatDialog

class DialogHelperShowGeneralConfirmDlgClosure(val block: ((Boolean) -> Unit)?) :
    (AppCompatDialog) -> Unit {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
        block?.invoke(true)
    }
}
