/*
 * Sends one "pdf_file_click" event. The size arrives already as a String, so the caller does any
 * formatting.
 */
package app.analytics

import app.util.AppInfo

object PdfFileClickTracker : AnalyticsTracker() {

    @JvmStatic
    fun trackPdfFileClick(from: String, size: String, name: String) {
        val map = HashMap<String, Any>()
        map["From"] = from
        map["Size"] = size
        map["Name"] = name
        trackEvent(AppInfo.appContext!!, "pdf_file_click", map)
    }
}
