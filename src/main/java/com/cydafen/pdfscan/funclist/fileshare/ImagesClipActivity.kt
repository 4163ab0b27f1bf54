/*
 * Wraps each shared path in a PictureBean with originalPath set, puts the list under
 * "extra_pictures" and lets the base class open ImgProcessActivity through ActivityMain, then
 * records the path count for tracking.
 */
package com.cydafen.pdfscan.funclist.fileshare

import android.content.Intent
import app.analytics.ExternalFileTracker
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessActivity
import com.cydafen.pdfscan.funclist.photograph.PictureBean

/**
 * 外部分享过来的图片
 */
class ImagesClipActivity : AcceptFileBaseActivity() {

    override fun openTarget(intent: Intent, pathList: ArrayList<String>, intentCallBack: (intent: Intent) -> Unit) {
        val pictures = ArrayList<PictureBean>().apply {
            pathList.forEach {
                add(PictureBean().apply {
                    originalPath = it
                })
            }
        }
        // No cap applies here, unlike the 50-picture limit in Images2CertificateActivity.
        intent.putParcelableArrayListExtra("extra_pictures", pictures)

        intentCallBack.invoke(intent)

        ExternalFileTracker.trackExternalFileSupport("pic", pathList.size, "裁剪滤镜")
    }

    override fun getTargetClassName(): String {
        return ImgProcessActivity::class.java.name
    }
}
