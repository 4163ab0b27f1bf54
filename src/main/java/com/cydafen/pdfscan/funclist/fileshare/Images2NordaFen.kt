/*
 * Hands shared image paths to ActivityNordaFen through ActivityMain, as a String array in
 * "extra_file_path_list" with the file type set to FileType.NORMAL, then records the path count
 * for tracking.
 */
package com.cydafen.pdfscan.funclist.fileshare

import android.content.Intent
import app.analytics.ExternalFileTracker
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.nordafen.ActivityNordaFen

/**
 * 外部分享过来的图片 拼图
 */
class Images2NordaFen: AcceptFileBaseActivity() {

    override fun openTarget(
        intent: Intent,
        pathList: ArrayList<String>,
        intentCallBack: (intent: Intent) -> Unit
    ) {

        intent.putExtra("extra_file_path_list", pathList.toTypedArray())
        intent.putExtra("extra_file_type", FileType.NORMAL)

        intentCallBack.invoke(intent)
        ExternalFileTracker.trackExternalFileSupport("pic", pathList.size, "拼图")
    }

    override fun getTargetClassName(): String {
        return ActivityNordaFen::class.java.name
    }
}
