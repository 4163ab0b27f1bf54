/*
 * Forwards a shared office document to X5OpenFileActivity: openTarget puts only the first path
 * into the intent, returns it through intentCallBack and logs the file count; an empty list
 * throws.
 */
package com.cydafen.pdfscan.funclist.fileshare

import android.content.Intent
import app.analytics.ExternalFileTracker
import com.cydafen.pdfscan.funclist.x5.X5OpenFileActivity

class OfficeViewActivity : AcceptFileBaseActivity() {
    override fun getTargetClassName(): String {
        return X5OpenFileActivity::class.java.name
    }

    override fun openTarget(intent: Intent, pathList: java.util.ArrayList<String>, intentCallBack: (intent: Intent) -> Unit) {
        intent.putExtra("extra_file_path", pathList[0])
        intentCallBack(intent)
        ExternalFileTracker.trackExternalFileSupport("office", pathList.size, "Office阅读")
    }
}
