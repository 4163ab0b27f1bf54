/*
 * Base for one-time guide overlays: a counter in the default MMKV store, kept under the subclass's
 * key, decides whether a guide is shown. A bottom-sheet dialog asks the user before the guide is
 * closed. Subclasses supply the key and the limit. Callers check shouldShow first, then call
 * incrementShowCount after a confirmed close.
 */
package com.cydafen.pdfscan.funclist.funcguide

import android.content.Context
import androidx.annotation.StringRes
import app.ui.bottomsheet.BottomDialogBuilder
import app.util.AppInfo
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.pdfscan.R
import com.tencent.mmkv.MMKV

internal abstract class BaseGuide {
    abstract fun getGuideKey(): String?
    abstract fun getMaxShowCount(): Int
    /**
     * With a limit of 1, an unused key reads 0, so the guide shows; after one increment it reads 1
     * and stops showing.
     */
    open fun shouldShow(): Boolean =
        MMKV.defaultMMKV().getInt(getGuideKey(), 0) < getMaxShowCount()

    open fun incrementShowCount() {
        val count = MMKV.defaultMMKV().getInt(getGuideKey(), 0)
        // stop counting once the limit has been passed
        if (count > getMaxShowCount()) return
        MMKV.defaultMMKV().putInt(getGuideKey(), count + 1)
    }

    /**
     * The callback runs only from the two actions: true after the positive button and false after
     * cancel, each once the dialog is dismissed.
     */
    fun showCloseTipDialog(context: Context, block: (yes: Boolean) -> Unit) {
        BottomDialogBuilder(context).apply {
            setTitle(string(R.string.dlg_title_close_guide))
            setMessage(string(R.string.dlg_msg_close_guide))
            addAction(string(R.string.yes), ActionType.POSITIVE) { dialog ->
                dialog.dismiss()
                block(true)
            }
            addAction(string(R.string.cancel), ActionType.NEGATIVE) { dialog ->
                dialog.dismiss()
                block(false)
            }
            build().show()
        }
    }

    fun string(@StringRes resId: Int): String {
        return AppInfo.getContext()!!.resources.getString(resId)
    }
}
