/*
 * Sends one "camera_use_mode" event. It joins the mode's name and the index with a space, so a
 * mode named X with index 2 gives "X 2", and it passes the picture size through as given.
 */
package app.analytics

import app.util.AppInfo
import com.cydafen.camera.bean.CameraPicMode

object CameraUseTracker : AnalyticsTracker() {
    @JvmStatic
    fun trackCameraUse(cameraPicMode: CameraPicMode, index: Int, size: String) {
        val map = HashMap<String, Any>()
        map.put("CameraPicMode", "${cameraPicMode.name} ${index}")
        map["PicSize"] = size
        trackEvent(AppInfo.appContext!!, "camera_use_mode", map)
    }
}
