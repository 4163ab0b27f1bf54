/*
 * Sends one "tab_scan_click" event with the item name under "ClickItem".
 */
package app.analytics

import app.util.AppInfo

object ScanTabClickTracker : AnalyticsTracker() {

    @JvmStatic
    fun trackScanTabClick(itemName: String) {
        val map = HashMap<String, Any>()
        map["ClickItem"] = itemName
        trackEvent(AppInfo.appContext!!, "tab_scan_click", map)
    }
}
