/*
 * Dialog action that dismisses the rating prompt, logs the click and then stores 1 under
 * "key_star5_score_flag" in KeyValueStore.
 */
package com.cydafen.pdfscan.funclist.homedlgmgr

import androidx.appcompat.app.AppCompatDialog
import app.analytics.CommonClickTracker
import g.modules.common.kv.KeyValueStore

internal object PelreVoMgrCompanionShowGuideStar5DlgRatedClosure : (AppCompatDialog) -> Unit {
    override fun invoke(dialog: AppCompatDialog) {
        dialog.dismiss()
        CommonClickTracker.trackCommonClick("引导评分对话框", "我评过了")
        KeyValueStore.getInstance().putInt("key_star5_score_flag", 1)
    }
}
