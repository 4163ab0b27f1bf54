/*
 * On click, attaches the fragment's picture manager to the host activity; requireActivity throws
 * if the fragment is detached.
 */
package app.camera.ui

import android.view.View
import com.cydafen.camera.CameraFragment

class CameraOptionClickListener(private val fragment: CameraFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.takePictureMgr.attach(fragment.requireActivity())
    }
}
