/*
 * Sends one "result_page_action" event with the caller's action string under the "Action" key.
 */
package app.analytics

import app.util.AppInfo

object ResultPageTracker : AnalyticsTracker() {

    @JvmStatic
    fun trackResultPageAction(action: String) {
        val map = HashMap<String, Any>()
        map["Action"] = action
        trackEvent(AppInfo.appContext!!, "result_page_action", map)
    }
}
