/*
 * Sends one "external_sys_file_support" event with the file type, count, function type and
 * subtype. The subtype defaults to an empty string, so that key is always present.
 */
package app.analytics

import app.util.AppInfo

object ExternalFileTracker : AnalyticsTracker() {

    @JvmStatic
    fun trackExternalFileSupport(fileType: String, fileCount: Int, funcType: String, funcSubType: String = "") {
        val map = HashMap<String, Any>()
        map["FileType"] = fileType
        map["FileCount"] = fileCount
        map["FuncType"] = funcType
        map["FuncSubType"] = funcSubType
        trackEvent(AppInfo.appContext!!, "external_sys_file_support", map)
    }
}
