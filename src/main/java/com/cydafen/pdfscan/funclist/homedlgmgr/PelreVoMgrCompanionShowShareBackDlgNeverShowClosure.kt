/*
 * Same as the exit action, but it also stores 1 under "key_share_back_not_show" in KeyValueStore
 * before logging. That flag stays stored after the activity finishes.
 */
package com.cydafen.pdfscan.funclist.homedlgmgr

import android.app.Activity
import androidx.appcompat.app.AppCompatDialog
import app.analytics.CommonClickTracker
import g.modules.common.kv.KeyValueStore

internal class PelreVoMgrCompanionShowShareBackDlgNeverShowClosure(private val activity: Activity) : (AppCompatDialog) -> Unit {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.finish()
        KeyValueStore.getInstance().putInt("key_share_back_not_show", 1)
        CommonClickTracker.trackCommonClick("引导退出前分享对话框", "不再显示")
    }
}
