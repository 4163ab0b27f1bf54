/*
 * Sends one "pdf_preview" event recording where the preview was opened from.
 */
package app.analytics

import app.util.AppInfo

object PdfPreviewTracker : AnalyticsTracker() {

    @JvmStatic
    fun trackPdfPreview(from: String) {
        val map = HashMap<String, Any>()
        map["PDF_Preview_From"] = from
        trackEvent(AppInfo.appContext!!, "pdf_preview", map)
    }
}
