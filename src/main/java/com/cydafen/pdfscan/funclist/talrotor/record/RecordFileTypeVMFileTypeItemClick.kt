package com.cydafen.pdfscan.funclist.talrotor.record

import android.app.Activity
import app.share.action.ShareIntentAction
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

/** After the VIP check of a record's result file: opens the share/open tips for the file. */
class `RecordFileTypeVM$fileTypeItemClick$1$1`(private val activity: Activity, private val path: String) :
    (VipPermission.VipKey, Boolean) -> Unit {

    override fun invoke(vipKey: VipPermission.VipKey, success: Boolean) {
        if (success && !activity.isFinishing && !activity.isDestroyed) {
            ShareIntentAction().showTips(activity, path)
        }
    }
}
