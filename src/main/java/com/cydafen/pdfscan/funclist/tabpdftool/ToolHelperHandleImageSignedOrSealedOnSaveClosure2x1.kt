/*
 * VIP-check callback for saving signed or sealed images. If access is granted and the activity is
 * still alive, the paths are archived as IMAGE_SIGNED through handleImageEditSave; the key
 * argument is ignored.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class ToolHelperHandleImageSignedOrSealedOnSaveClosure2x1(val activity: BaseActivity, val oriFileSavePathList: ArrayList<String>?, val finishCb: () -> Unit) : (VipPermission.VipKey, Boolean) -> Unit {
    override fun invoke(key: VipPermission.VipKey, b: Boolean) {
        // Denied access or a finishing or destroyed activity does nothing, so finishCb is not
        // called on that path.
        if (b && !activity.isFinishing && activity.isDestroyed.not()) {
            handleImageEditSave(activity, oriFileSavePathList, FileType.IMAGE_SIGNED, finishCb)
        }
    }
}
