/*
 * Opens the image editor on the picked images' paths. When the editor asks to save, the
 * MULTI_IMAGE_EDIT VIP check runs. If access is granted and the activity is alive, the saved paths
 * are archived as IMAGE_EDIT through handleImageEditSave, which then opens MultiEditActivity.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import android.app.Activity
import editimage.listener.EditImageCallbacks
import com.cydafen.commonlib.BaseActivity
import com.cydafen.img.picker.model.AlbumImage
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import com.xinlan.imageeditlibrary.editimage.EditImageActivity

class ToolHelperHandleImageEditClosure(val activity: Activity) : (ArrayList<AlbumImage>) -> Unit {
    override fun invoke(it: ArrayList<AlbumImage>) {
        val list = ArrayList<String>(it.size).apply {
            it.forEach { add(it.path) }
        }
        // This passes false for the flag that ToolHelperHandleImageSignedOrSealedClosure passes as
        // true.
        EditImageActivity.a(activity, list, false, object : EditImageCallbacks {
            override fun showImagePicker(activity: Activity, finish: ((String) -> Unit)) {
            }

            override fun showGrantDialog(activity1: BaseActivity, oriFileSavePathList: ArrayList<String>, finishCb: (() -> Unit)) {
                VipPermission.checkVipPermission(activity1, VipPermission.VipKey.MULTI_IMAGE_EDIT) { _, b ->
                    if (b && !activity1.isFinishing && activity1.isDestroyed.not()) {
                        handleImageEditSave(activity1, oriFileSavePathList, FileType.IMAGE_EDIT, finishCb)
                    }
                }
            }
        })
    }
}
