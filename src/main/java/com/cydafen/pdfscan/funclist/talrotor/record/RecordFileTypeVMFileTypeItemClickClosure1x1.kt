/*
 * Callback for a VIP permission check that opens the file at downPath only when permission was
 * granted and the activity is neither finishing nor destroyed.
 */
package com.cydafen.pdfscan.funclist.talrotor.record

import android.app.Activity
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import app.file.FileOpener

class RecordFileTypeVMFileTypeItemClickClosure1x1(val activity: Activity, val downPath: String) :
    Function2<VipPermission.VipKey, Boolean, Unit> {
    override fun invoke(vipkey: VipPermission.VipKey, ret: Boolean) {
        if (ret && !activity.isFinishing && !activity.isDestroyed) {
            FileOpener.openFilePath(activity, downPath)
        }
    }
}
