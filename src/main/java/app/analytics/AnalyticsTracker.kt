/*
 * Base class for the tracker objects; every one of their calls ends in trackEvent.
 */
package app.analytics

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr

open class AnalyticsTracker {
    fun trackEvent(ctx: Context, eventId: String, dataMap: Map<String, Any>) {
        // While this flag is false, events are dropped rather than queued for later.
        if (!CloudCfgMgr.isNewVerPassed) {
            return
        }
        MobclickAgent.onEventObject(ctx, eventId, dataMap)
    }
}
