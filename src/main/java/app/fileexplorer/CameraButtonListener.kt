/*
 * Starts CameraActivity.launch in the default picture mode, with the home tab as source, on each
 * click.
 */
package app.fileexplorer

import android.app.Activity
import android.view.View
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.photograph.CameraActivity

class CameraButtonListener(private val owner: FileListResultObserver) : View.OnClickListener {
    override fun onClick(v: View) {
        // Requires the owning fragment's context to be an Activity; the cast throws otherwise.
        CameraActivity.launch(
            owner.fragment.context as Activity,
            Mode.PictureMode.DEFAULT,
            Mode.PictureFrom.HOME_TAB
        )
    }
}
