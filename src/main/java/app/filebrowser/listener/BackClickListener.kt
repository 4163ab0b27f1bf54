/*
 * Click listener that holds a SelectFileActivity and forwards every click to its handleBackPress,
 * so the button shares the activity's back handling.
 */
package app.filebrowser.listener

import android.view.View
import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileActivity

/**
 * 点击返回按钮的事件
 */
class BackClickListener : View.OnClickListener {
    val activity: SelectFileActivity

    constructor(activity: SelectFileActivity) {
        this.activity = activity
    }

    override fun onClick(view: View?) {
        activity.handleBackPress()
    }
}
