/*
 * Builds the library's common dialogs from CommonDialog builders and LoadingDialog, turning string
 * resource ids into text and linking button presses to caller lambdas. The general input dialog is
 * the base for showMultiSelectDlg, which parses the typed text into checked integer ranges before
 * passing them to its callback. Every button handler shown dismisses its dialog before calling
 * back. The loading helper returns the shown LoadingDialog so the caller can update or dismiss it
 * later.
 */
package com.cydafen.commonlib.ui.dialog

import android.app.Activity
import android.content.Context
import com.cydafen.commonlib.R.string as ResourceIds
import app.res2.ToastUtil

object DialogHelper {

    @JvmStatic
    fun showGeneralInputDialogById(
        context: Context, titleResId: Int,
        defaultText: String?,
        hintResId: Int? = null,
        block: (String?) -> Unit
    ) {
        // Resolves the title resource and hands off to showGeneralInputDialog, so both entry
        // points build the same dialog.
        val titleStr = context.getString(titleResId)
        showGeneralInputDialog(
            context,
            titleStr, defaultText, hintResId, block
        )
    }

    @JvmStatic
    fun showGeneralInputDialog(
        context: Context, titleStr: String,
        defaultText: String?,
        hintResId: Int?,
        block: (String?) -> Unit
    ) {
        CommonDialog.InputBuilder(context).apply {
            setTitle(titleStr)
            maxLength = 50
            // Confirm's handler only dismisses; block sees the entered value only through the
            // callback assigned below.
            setButton(context.getString(ResourceIds.confirm), ActionType.POSITIVE) { dialog ->
                dialog.dismiss()
            }
            setButton(
                context.getString(ResourceIds.common_cancel),
                ActionType.NEGATIVE
            ) { dialog ->
                dialog.dismiss()
                // Cancel reports null to block, so callers tell cancelling apart from entered text
                // by the null.
                block?.invoke(null)
            }

            callback = { value ->
                block?.invoke(value)
            }
            // Null or empty defaults leave the builder's text unset; showMultiSelectDlg passes ""
            // and so sets none.
            if (defaultText.isNullOrEmpty().not()) {
                text = defaultText
            }
            // A non-positive id counts as no hint, so 0 works like null.
            if (hintResId != null && hintResId > 0) {
                hint = context.resources.getString(hintResId)
            }
            build().show()
        }
    }

    fun showMessageTipDlg(
        context: Context,
        message: CharSequence,
        titleResId: Int? = ResourceIds.common_tip,
        confirmResId: Int? = ResourceIds.confirm,
        cancelResId: Int? = null,
        result: ((Boolean) -> Unit)? = null
    ) {
        CommonDialog.MessageBuilder(context).apply {
            // Null ids fall back to the tip title and confirm text, because the parameter defaults
            // apply only when an argument is omitted, not when null is passed.
            setTitle(titleResId ?: ResourceIds.common_tip)
            setMessage(message)
            setButton(confirmResId ?: ResourceIds.confirm, ActionType.POSITIVE) { dialog ->
                dialog.dismiss()
                result?.invoke(true)
            }
            // The negative button exists only when cancelResId is given; result then gets false
            // from it and true from confirm.
            cancelResId?.let {
                setButton(it, ActionType.NEGATIVE) { dialog ->
                    dialog.dismiss()
                    result?.invoke(false)
                }
            }
            cancelable = false
            build().show()
        }
    }

    @JvmStatic
    fun showLoadingDialog(
        activity: Activity,
        showProgress: Boolean?,
        msgResId: Int?
    ): LoadingDialog {
        val dialog = LoadingDialog(activity).apply {

            // A null showProgress keeps the default of false; it is set before show because
            // LoadingDialog reads it in onCreate.
            showProgress?.let {
                this.showProgress = it
            }

            // A null msgResId falls back to the common processing text.
            val message = activity.getString(msgResId ?: ResourceIds.common_processing)
            setMessage(message)
        }

        dialog.show()
        return dialog
    }

    /**
     * cb 中的Pair first : start, second : end
     */
    @JvmStatic
    fun showMultiSelectDlg(
        activity: Activity,
        totalSize: Int,
        cb: (ArrayList<kotlin.Pair<Int, Int>>) -> Unit
    ) {
        // Collects ranges from every space-separated item; cb receives the list only if no item
        // fails the checks.
        val rangePairList = ArrayList<kotlin.Pair<Int, Int>>()
        this@DialogHelper.showGeneralInputDialogById(
            activity,
            ResourceIds.custom_select_range,
            "",
            ResourceIds.hint_select_range
        ) { str ->
            if (str.isNullOrEmpty()) return@showGeneralInputDialogById
            // Items are split on single spaces; an extra space yields an empty item, which the
            // size check skips.
            val items = str.split(" ")
            items.forEach {
                val parts = it.split("-")
                // Items without exactly one dash, such as "7" or "1-2-3", are skipped silently
                // rather than rejected.
                if (parts.size != 2) return@forEach
                try {
                    val start = parts[0].toInt()
                    val end = parts[1].toInt()
                    // Both ends must lie in 1..totalSize; one bad item shows the error and
                    // abandons the whole input, so cb is not called.
                    if (start < 1 || start > totalSize || end < 1 || end > totalSize) {
                        ToastUtil.show(ResourceIds.range_error)
                        return@showGeneralInputDialogById
                    }
                    // Reversed ranges are put in order: with totalSize 10, "3-1 5-7" yields (1,3)
                    // and (5,7).
                    if (start > end) {
                        rangePairList.add(kotlin.Pair(end, start))
                    } else {
                        rangePairList.add(kotlin.Pair(start, end))
                    }
                } catch (e: Exception) {
                    // not integer
                    ToastUtil.show(ResourceIds.range_error)
                    // A non-numeric end such as "a-3" also abandons the whole input with the range
                    // error.
                    return@showGeneralInputDialogById
                }
            }

            // Also reached when every item was skipped, e.g. input "abc", in which case cb gets an
            // empty list.
            cb.invoke(rangePairList)
        }
    }
}
