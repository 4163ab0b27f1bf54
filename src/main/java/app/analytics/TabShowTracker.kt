package app.analytics

import app.util.AppInfo

object TabShowTracker : AnalyticsTracker() {

    // Keys are the tab ids of TabName: TAB_FILE 1, TAB_SCAN 2, TAB_TOOL 3, TAB_ME 4, TAB_INVITE 5
    val tabNames = mapOf(
        2 to "scan",
        1 to "file",
        3 to "tool",
        4 to "me",
        5 to "invite"
    )

    @JvmStatic
    fun trackHomeTabShow(tab: Int) {
        val map = HashMap<String, Any>()
        // An id missing from tabNames is reported as "file".
        map["FieldTabName"] = tabNames[tab] ?: "file"
        trackEvent(AppInfo.appContext!!, "home_tab_show", map)
    }
}
