/*
 * Reports ad dialog events, all under the event id "ad_dlg". Each call sends one "AdAction" value:
 * the given name followed by a fixed Chinese suffix for click, show, playback failure or playback
 * success. That suffix is the only thing that tells the four actions apart.
 */
package app.analytics

import app.util.AppInfo

object AdDialogTracker : AnalyticsTracker() {

    @JvmStatic
    fun trackAdClick(name: String) {
        val map = HashMap<String, Any>()
        map["AdAction"] = "$name 点击"
        trackEvent(AppInfo.appContext!!, "ad_dlg", map)
    }

    @JvmStatic
    fun trackAdShow(name: String) {
        val map = HashMap<String, Any>()
        map["AdAction"] = "$name 展示"
        trackEvent(AppInfo.appContext!!, "ad_dlg", map)
    }

    @JvmStatic
    fun trackAdPlayFail(name: String) {
        val map = HashMap<String, Any>()
        map["AdAction"] = "$name 广告播放失败"
        trackEvent(AppInfo.appContext!!, "ad_dlg", map)
    }

    @JvmStatic
    fun trackAdPlaySuccess(name: String) {
        val map = HashMap<String, Any>()
        map["AdAction"] = "$name 广告播放成功"
        trackEvent(AppInfo.appContext!!, "ad_dlg", map)
    }
}
