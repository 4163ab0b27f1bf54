/*
 * Builds and shows two dialogs and passes the user's choice back through a caller-supplied lambda.
 * The input dialog delivers entered text through the builder callback and passes null on cancel.
 * The bottom-sheet delete confirmation passes true or false.
 */
package com.cydafen.pdfscan.common

import android.content.Context
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import app.ui.bottomsheet.BottomDialogBuilder

object AppDlgHelper {
    fun showGeneralInputDialog(context: Context, titleId: Int, input: String?, block: (String?) -> Unit) {
        val builder = CommonDialog.InputBuilder(context)
        builder.setTitle(context.getString(titleId))
        builder.maxLength = 50
        // The OK handler only closes the dialog; the entered text reaches block through the
        // callback set below.
        builder.addButton(context.getString(R.string.ok), ActionType.POSITIVE) { dialog ->
            dialog.dismiss()
        }
        builder.addButton(context.getString(R.string.cancel), ActionType.NEGATIVE) { dialog ->
            dialog.dismiss()
            block(null)
        }
        builder.callback = {
            block(it)
        }
        // Null or empty input leaves the field unset, so no text is prefilled.
        if (!input.isNullOrEmpty()) {
            builder.setText2(input)
        }
        builder.build().show()
    }

    fun showDelConfirmDialog(context: Context, block: (isOk: Boolean) -> Unit) {
        val bottomDialogBuilder = BottomDialogBuilder(context)
        bottomDialogBuilder
            .setTitle(context.getString(R.string.dialog_delete_file_tips1))
            .setMessage(context.getString(R.string.confirm_delete))
            .addButton(context.getString(R.string.ok), ActionType.POSITIVE) { dialog ->
                dialog.dismiss()
                // Both buttons dismiss first and then call block, each with its own fixed result.
                block(true)
            }
            .addButton(context.getString(R.string.cancel), ActionType.NEGATIVE) { dialog ->
                dialog.dismiss()
                block(false)
            }
            .build().show()
    }
}
