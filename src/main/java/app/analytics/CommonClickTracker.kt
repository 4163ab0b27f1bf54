/*
 * Both calls use the event id "common_show_click" and the "PageName" key. A show sets "ActionShow"
 * to the page, then "->", then a Chinese word for shown. A click sets "ActionClick" to the page,
 * then "->", then the button name and a Chinese word for clicked.
 */
package app.analytics

import app.util.AppInfo

object CommonClickTracker : AnalyticsTracker() {

    @JvmStatic
    fun trackCommonShow(pageName: String) {
        val map = HashMap<String, Any>()
        map["PageName"] = pageName
        map["ActionShow"] = "$pageName->展示"
        trackEvent(AppInfo.appContext!!, "common_show_click", map)
    }

    @JvmStatic
    fun trackCommonClick(pageName: String, clickBtnName: String) {
        val map = HashMap<String, Any>()
        map["PageName"] = pageName
        map["ActionClick"] = "$pageName->$clickBtnName 点击"
        trackEvent(AppInfo.appContext!!, "common_show_click", map)
    }
}
