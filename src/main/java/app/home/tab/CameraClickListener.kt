/*
 * On any click, opens the camera screen in default picture mode, marked as started from the home
 * tab.
 */
package app.home.tab

import android.app.Activity
import android.view.View
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.photograph.CameraActivity

object CameraClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // The clicked view's context must be an Activity, or the cast throws.
        CameraActivity.launch(v.context as Activity, Mode.PictureMode.DEFAULT, Mode.PictureFrom.HOME_TAB)
    }
}
