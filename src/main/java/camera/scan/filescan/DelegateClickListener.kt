/*
 * Click listener that releases the shared CameraDelegate engine, skipping the call when the engine
 * is null.
 */
package camera.scan.filescan

import android.view.View
import com.cydafen.camera.CameraDelegate

object DelegateClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        CameraDelegate.getInstance().engine?.release()
    }
}
