/*
 * Sends feedback as one "feedback" event, folding the contact, the content and the device brand,
 * model and SDK level into a single "Content" string.
 */
package app.analytics

import android.os.Build
import app.util.AppInfo

object FeedbackTracker : AnalyticsTracker() {

    @JvmStatic
    fun trackFeedback(content: String, contact: String) {
        val map = HashMap<String, Any>()

        // "CONTACT：" uses a full-width colon while the other labels use ASCII ones, so anything
        // that splits this string must match each label exactly.
        val shortContent= StringBuilder()
            .append("CONTACT：").append(contact)
            .append(" CONTENT: ").append(content)
            .append(" DEVICE: ").append("厂商：").append(Build.BRAND)
            .append(" 型号：").append(Build.MODEL)
            .append(" SDK: ").append(Build.VERSION.SDK_INT).toString()

        map["Content"] = shortContent
        trackEvent(AppInfo.appContext!!, "feedback", map)
    }

}
