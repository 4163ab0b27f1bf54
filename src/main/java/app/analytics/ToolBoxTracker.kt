/*
 * Sends one "tool_box_click" event whose "ClickItem" is toolType.name. ScanTabClickTracker uses
 * the same key under a different event id.
 */
package app.analytics

import app.util.AppInfo
import com.cydafen.pdfscan.funclist.tabpdftool.bean.ToolType

object ToolBoxTracker : AnalyticsTracker() {

    @JvmStatic
    fun trackToolBoxClick(toolType: ToolType) {
        val map = HashMap<String, Any>()
        map["ClickItem"] = toolType.name
        trackEvent(AppInfo.appContext!!, "tool_box_click", map)
    }
}
