/*
 * Shows a modal help dialog with a title, a message and one OK button, either every time or only
 * the first time a key is seen, using a boolean flag in KeyValueStore.
 */
package com.cydafen.pdfscan.funclist.usehelp

import android.app.Activity
import android.view.LayoutInflater
import androidx.annotation.StringRes
import g.modules.common.kv.KeyValueStore
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.CommonHelpDlgBinding as HelpDlgBinding

object UseHelper {
    @JvmStatic
    fun showHelpDlgOnce(
        activity: Activity, @StringRes messageRes: Int, key: String, okCb: (() -> Unit)?
    ) {
        val isShow = KeyValueStore.getInstance().getBoolean(key, false)
        // Already shown once: run the callback at once, with no dialog.
        if (isShow) {
            okCb?.invoke()
            return
        }

        showCommonHelpDlg(activity, messageRes, okCb)

        // The flag is set as soon as the dialog is shown, so a later call skips it even if OK was
        // never tapped.
        KeyValueStore.getInstance().putBoolean(key, true)
    }

    @JvmStatic
    fun showCommonHelpDlg(activity: Activity, @StringRes messageRes: Int, okCb: (() -> Unit)?) {
        val bind = HelpDlgBinding.inflate(LayoutInflater.from(activity), null, false)
        bind.helpContent.setText(messageRes)
        val builder = CommonDialog.CustomViewBuilder(activity)
        builder.setContentView(bind.root)
        builder.setTitle(R.string.dialog_title)
        builder.addButton(R.string.dialog_ok, ActionType.POSITIVE) {
            it.dismiss()
            okCb?.invoke()
        }
        builder.cancelable = false
        builder.canceledOnTouchOutside = false
        builder.build().show()
    }
}
