/*
 * Sends shared image paths as a String list under "key_ocr_ori_pic_list" to OcrScanActivity
 * through ActivityMain and records the path count.
 */
package com.cydafen.pdfscan.funclist.fileshare

import android.content.Intent
import app.res2.ToastUtil
import app.analytics.ExternalFileTracker
import com.cydafen.mlkit.ocr.OcrScanActivity
import com.cydafen.pdfscan.R

class Images2OcrActivity : AcceptFileBaseActivity()  {

    override fun openTarget(intent: Intent, picPathList: ArrayList<String>, intentCallBack: (intent: Intent) -> Unit) {
        // A toast quoting the limit of 50 appears for larger selections before the intent is
        // filled.
        if (picPathList.size > 50) {
            val message = getString(R.string.info_dialog_select_too_many_images, 50)
            ToastUtil.show(message)
        }
        intent.putStringArrayListExtra("key_ocr_ori_pic_list", picPathList)
        intentCallBack.invoke(intent)
        ExternalFileTracker.trackExternalFileSupport("pic", picPathList.size, "文字识别")
    }

    override fun getTargetClassName(): String {
        return OcrScanActivity::class.java.name
    }
}
