/*
 * Sends one "pdf_sub_tab_show" event. A null tab name is reported as an empty string.
 */
package app.analytics

import app.util.AppInfo

object PdfSubTabTracker : AnalyticsTracker() {

    @JvmStatic
    fun trackPdfSubTabShow(item: String?) {
        val map = HashMap<String, Any>()
        map["FieldTabName"] = item?:""
        trackEvent(AppInfo.appContext!!, "pdf_sub_tab_show", map)
    }
}
