/*
 * Dialog action that dismisses the rating prompt, stores 1 under "key_star5_not_show" in
 * KeyValueStore and logs the click.
 */
package com.cydafen.pdfscan.funclist.homedlgmgr

import androidx.appcompat.app.AppCompatDialog
import app.analytics.CommonClickTracker
import g.modules.common.kv.KeyValueStore

internal object PelreVoMgrCompanionShowGuideStar5DlgNeverShowClosure : (AppCompatDialog) -> Unit {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
        KeyValueStore.getInstance().putInt("key_star5_not_show", 1)
        CommonClickTracker.trackCommonClick("引导评分对话框", "不再显示")
    }
}
