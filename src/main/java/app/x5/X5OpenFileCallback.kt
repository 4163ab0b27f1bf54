/*
 * On a successful open, marks the activity loaded; on failure, shares the file instead and closes
 * the activity.
 */
package app.x5

import com.cydafen.pdfscan.funclist.x5.OfficeReadView
import com.cydafen.pdfscan.funclist.x5.X5OpenFileActivity

class X5OpenFileCallback(private val activity: X5OpenFileActivity) : OfficeReadView.OpenStateListener {

    override fun onOpenResult(result: Boolean) {
        if (result) {
            activity.isLoaded = result
        } else {
            activity.shareFile()
            activity.finish()
        }
    }

}
