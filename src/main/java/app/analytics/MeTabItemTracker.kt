/*
 * Sends one "me_tab_item_click" event naming the clicked item, with no other parameters.
 */
package app.analytics

import app.util.AppInfo

object MeTabItemTracker : AnalyticsTracker() {

    @JvmStatic
    fun trackMeTabItemClick(itemName: String) {
        val map = HashMap<String, Any>()
        map["ItemName"] = itemName
        trackEvent(AppInfo.appContext!!, "me_tab_item_click", map)
    }
}
