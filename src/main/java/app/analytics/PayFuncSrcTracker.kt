/*
 * Sends one "pay_func_src" event that pairs the source feature with the app channel read from
 * AppInfo.
 */
package app.analytics

import app.util.AppInfo

object PayFuncSrcTracker : AnalyticsTracker() {

    @JvmStatic
    fun trackPayFuncSrc(funcSrc: String) {
        val map = HashMap<String, Any>()
        map["from_func_src"] = funcSrc
        map["from_channel"] = AppInfo.getChannel(AppInfo.appContext!!)
        trackEvent(AppInfo.appContext!!, "pay_func_src", map)
    }
}
