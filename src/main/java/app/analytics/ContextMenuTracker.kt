/*
 * Sends one "context_menu" event, with the menu name and the chosen action as two separate keys.
 */
package app.analytics

import app.util.AppInfo

object ContextMenuTracker : AnalyticsTracker() {
    @JvmStatic
    fun trackContextMenu(menuName: String, menuAction: String) {
        val map = HashMap<String, Any>()
        map["MenuName"] = menuName
        map["MenuAction"] = menuAction
        trackEvent(AppInfo.appContext!!, "context_menu", map)
    }
}
