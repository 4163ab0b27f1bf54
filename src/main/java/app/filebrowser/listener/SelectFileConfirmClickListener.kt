/*
 * Confirm button handler that reads the activity's mergePaths and finishes the activity. 200 ms
 * later, on the main thread, it runs a closure that delivers those paths.
 */
package app.filebrowser.listener

import android.view.View
import app.util.ThreadUtils
import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileActivity
import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileActivityNotifySelectFileAndReturnClosure

/**
 * 确认选择文件, 关闭页面后回传选中的文件
 */
class SelectFileConfirmClickListener : View.OnClickListener {
    val activity: SelectFileActivity

    constructor(activity: SelectFileActivity) {
        this.activity = activity
    }

    override fun onClick(v: View?) {
        // The reference is read before finish, and the closure receives it directly rather than
        // reading it from the finished activity.
        val mergePaths = activity.mergePaths
        activity.finish()
        ThreadUtils.runOnMainDelayed(200L, SelectFileActivityNotifySelectFileAndReturnClosure(mergePaths))
    }
}
