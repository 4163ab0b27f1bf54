/*
 * Both calls use the event id "app_start_up". One sends the total and today's launch counts, the
 * other the length of this run in minutes, and each number is wrapped in a Chinese phrase.
 */
package app.analytics

import app.util.AppInfo

object StartUpTracker : AnalyticsTracker() {

    @JvmStatic
    fun trackStartUpTimes(stTotalTimes: Int, stTodayTimes: Int) {
        val map = HashMap<String, Any>()
        map["StartUpTotalTimes"] = "累计启动" + stTotalTimes + "次"
        map["StartUpTodayTimes"] = "今日启动" + stTodayTimes + "次"
        trackEvent(AppInfo.appContext!!, "app_start_up", map)
    }

    @JvmStatic
    fun trackRunTime(mins: Int) {
        val map = HashMap<String, Any>()
        map["RunTime"] = "本次运行" + mins + "分钟"
        trackEvent(AppInfo.appContext!!, "app_start_up", map)
    }
}
