/*
 * Wraps each shared path in a PictureBean, puts the list under "arguments_data" and lets the base
 * class open ImgAddWatermarkActivity through ActivityMain.
 */
package com.cydafen.pdfscan.funclist.fileshare

import android.content.Intent
import app.analytics.ExternalFileTracker
import com.cydafen.pdfscan.funclist.photograph.PictureBean

class ImageWatermarkActivity : AcceptFileBaseActivity() {

    override fun openTarget(intent: Intent, pathList: ArrayList<String>, intentCallBack: (Intent) -> Unit) {

        val pictures = ArrayList<PictureBean>()
        pathList.forEach { path ->
            pictures.add(PictureBean().apply {
                originalPath = path
            })
        }
        intent.putParcelableArrayListExtra(
            "arguments_data",
            pictures,
        )

        intentCallBack.invoke(intent)

        // Tracking runs after the callback has started ActivityMain and finished this activity,
        // and it reports the number of paths received.
        ExternalFileTracker.trackExternalFileSupport("pic", pathList.size, "图片加水印")
    }

    override fun getTargetClassName(): String {
        return ImgAddWatermarkActivity::class.java.name
    }
}
