/*
 * Passes shared images to the image editor. openTarget first installs a callback object on
 * EditImageActivity, then puts the paths and a false sticker_signed flag into the intent, hands it
 * back through intentCallBack and logs the image count. When the editor calls showGrantDialog,
 * saving runs only after a VIP check passes while the editor activity is still alive.
 */
package com.cydafen.pdfscan.funclist.fileshare

import android.app.Activity
import android.content.Intent
import app.analytics.ExternalFileTracker
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.tabpdftool.handleImageEditSave
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import com.xinlan.imageeditlibrary.editimage.EditImageActivity
import editimage.listener.EditImageCallbacks

public class ImagesEditActivity : AcceptFileBaseActivity() {
    override fun getTargetClassName(): String {
        return EditImageActivity::class.java.name
    }

    override fun openTarget(
        intent: Intent,
        pathList: java.util.ArrayList<String>,
        intentCallBack: (intent: Intent) -> Unit
    ) {

        // Set before the intent is handed on, so the editor finds it when it opens; it is a
        // class-level field, so a later call replaces it.
        EditImageActivity.Q = object : EditImageCallbacks {
            override fun showGrantDialog(
                act: BaseActivity,
                oriFileSavePathList: ArrayList<String>,
                finishCb: () -> Unit
            ) {
                VipPermission.checkVipPermission(act, VipPermission.VipKey.MULTI_IMAGE_EDIT) {
                    _, isVip ->
                    if (isVip && !act.isFinishing && !act.isDestroyed) {
                        handleImageEditSave(act, oriFileSavePathList, FileType.IMAGE_EDIT, finishCb)
                    }
                }
            }

            override fun showImagePicker(activity: Activity, finish: (path: String) -> Unit) {

            }
        }

        intent.putStringArrayListExtra("file_path", pathList)
        intent.putExtra("sticker_signed", false)
        intentCallBack(intent)
        ExternalFileTracker.trackExternalFileSupport("pic", pathList.size, "图片编辑")
    }


}
