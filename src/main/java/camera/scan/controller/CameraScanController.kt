/*
 * Declares what a scan controller exposes: attaching to an Activity, binding a camera controller,
 * view model and containers, starting, pausing, resuming, destroying, and state queries.
 */
package camera.scan.controller

import android.app.Activity
import android.widget.LinearLayout
import app.camera.focus.CameraController
import com.cydafen.camera.CameraScanVM

interface CameraScanController {
    fun start2()
    fun attach(activity: Activity)
    fun bind(
        cameraController: CameraController,
        cameraScanVM: CameraScanVM,
        callbackContainer: LinearLayout,
        extraInfoContainer: LinearLayout?
    );
    fun isRunning(): Boolean
    fun canTakePic(): Boolean;

    fun pause()
    fun resume()
    fun onDestroy()
}
