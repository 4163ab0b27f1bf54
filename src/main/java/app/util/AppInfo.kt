/*
 * Holds process-wide app facts in a companion: the application context, start counters, a channel
 * cache, and lookups of name, version, install age, locale and server settings. Members that use
 * appContext dereference it with !!, so it must be assigned first; only getVersionName checks it
 * for null. Server and URL settings are read from KeyValueStore on every call. The channel is read
 * from manifest meta-data and kept in channel once found. recordAppStart keeps the stored start
 * counters up to date.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import com.cydafen.pdfscan.R
import g.modules.common.kv.KeyValueStore
import java.util.Locale

class AppInfo {
    companion object {
        @SuppressLint("StaticFieldLeak")
        var appContext: Context? = null

        var launchTime: Long = 0L     //app启动时间
        var totalStartTimes = 0     //app总启动次数
        var todayStartTimes = 0    //今日启动次数
        /**
         * Cache for getChannel; empty means it has not been read yet.
         */
        var channel = ""

        @JvmStatic
        val appName: String
            get() =
                try {
                    val packageManager: PackageManager =
                        appContext!!.packageManager
                    val packageInfo: PackageInfo =
                        packageManager.getPackageInfo(
                            appContext!!.packageName, 0
                        )
                    // An app label given as literal text has labelRes 0, and getString(0) throws,
                    // so the catch falls back to R.string.app_name.
                    val labelResId = packageInfo.applicationInfo.labelRes
                    appContext!!.getString(labelResId)
                } catch (ex: Exception) {
                    appContext!!.getString(R.string.app_name)
                }


        fun isTestServer(): Boolean {
            return KeyValueStore.getInstance().getBoolean("test_server", false)
        }

        fun getServerUrl(): String {
                var host = KeyValueStore.getInstance().getString("custom_url", "")
                // A stored custom_url that does not start with "http", or an empty one, is
                // ignored.
                if (host.isEmpty() || !host.startsWith("http")) {
                    host = if (isTestServer()) {
                        "https://api.service.example/"
                    } else {
                        "https://api.service.example/"
                    }
                }
                return host
            }

        /** [url] with its scheme and host swapped for the base URL in setting [key] when one is set (a local server). */
        fun redirectUrl(url: String, key: String): String {
            val base = KeyValueStore.getInstance().getString(key, "")
            // Trailing slashes of the base are trimmed and one slash is added, followed by
            // everything after the first slash past the scheme. A url with no path keeps only the
            // base plus "/", and a url without "://" keeps its text after its first slash.
            return if (base.startsWith("http")) base.trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/', "") else url
        }

        fun getContext(): Context = appContext!!

        fun getString(resId: Int): String = appContext!!.getString(resId)

        fun isDebug(): Boolean = isTestServer()

        /** Whether the app shows its English texts (the device language is English). */
        fun isEnglish(): Boolean = appContext!!.resources.configuration.locales[0].language == "en"

        //云端配置的key前缀
        fun keyPrefix(): String = getPackageName()

        fun getCloudCfgKey(): String = keyPrefix()

        fun getInstallDays(): Int = installDays

        fun isInternational(): Boolean = isEnglish()

        val isRightRTL: Boolean
            get() = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

        fun getStringRes(resId: Int): CharSequence {
            return appContext!!.getString(resId)
        }

        fun getPackageName(): String {
            return appContext!!.packageName
        }

        fun getVersionName(): String {
            // Without a context a fixed fallback is returned instead of throwing.
            if (appContext == null) return "1.0.0"
            return appContext!!.packageManager.getPackageInfo(getPackageName(), 0)
                .versionName
        }

        /** Whether ads come from Kuaishou (ValvaNoKs), the only ad provider the app ships. */
        fun isKsEnabled(): Boolean = true

        fun isChannel12(): Boolean {
            return "12" == getChannel(appContext!!)
        }

        /** The channel-12 user, whose build reads its own cloud config (CloudCfgMgr), gets its own trial product. */
        val isSpecialUser: Boolean
            get() = isChannel12()

        fun isMainApp(): Boolean {
            return getPackageName() == "com.example.scanapp"
        }

        //安装天数
        val installDays: Int
            @JvmName("installDaysValue") get() {
                val nowTime = TimeUtil.getCurrentTimeMillis()
                var firstInstallTime: Long
                val packageManager: PackageManager = appContext!!.packageManager
                firstInstallTime = try {
                    val packageInfo: PackageInfo = packageManager.getPackageInfo(
                        getPackageName(),
                        0
                    )
                    packageInfo.firstInstallTime
                } catch (e: Exception) {
                    e.printStackTrace()
                    TimeUtil.getCurrentTimeMillis()
                }
                // Whole days by integer division, so 36 hours gives 1. A failed package lookup
                // uses the current time, which gives 0.
                return ((nowTime - firstInstallTime) / (24 * 60 * 60 * 1000)).toInt()
            }

        fun getChannel(ctx: Context): String {
            // Returns the cached value from an earlier successful read.
            if (channel.isNotEmpty()) {
                return channel
            }
            var channel = "Unknown"
            try {
                val pm = ctx.packageManager
                val appInfo =
                    pm.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                // With no meta-data, "Unknown" is returned and nothing is cached, so the lookup
                // repeats on the next call.
                if (appInfo.metaData != null) {
                    val msg: Any? = appInfo.metaData["UMENG_CHANNEL"]
                    // A missing meta-data key becomes the text "null" through string
                    // concatenation.
                    channel = "" + msg
                    this.channel = channel
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return channel
        }

        fun setCustomUrl(customUrl: String) {
            KeyValueStore.getInstance().putString("custom_url", customUrl)
        }

        fun recordAppStart(t: Int) {
            //处理启动次数逻辑, 100次后不在记录
            val kvStore = KeyValueStore.getInstance()
            // The total stops growing once the stored value reaches 100. A stored 99 with t=1
            // saves 100, and later calls read 100 and skip the write. A stored 98 with t=5 saves
            // 103.
            totalStartTimes = kvStore.getInt("key_app_total_start_times", 0)
            if (totalStartTimes < 100) {
                totalStartTimes += t
                kvStore.putInt("key_app_total_start_times", totalStartTimes)
            }
            // Stored as "yyyyMMdd:count" for the last recorded day.
            val todayData = kvStore.getString("key_app_today_start_times", "")
            val today = TimeUtil.formatNow("yyyyMMdd")
            when {
                todayData.isEmpty() -> {
                    //第一次启动
                    todayStartTimes += t   //todo t 是否需要大于1
                }
                else -> {
                    val tokens = todayData.split(":")
                    // A stored value without a colon ends the method before anything is written.
                    if (tokens.size < 2) {
                        return
                    }
                    val savedDate = tokens[0]   //保存的日期
                    val savedTimes = tokens[1].toInt()      //保存的启动次数
                    // Same day: a stored count of 3 with t=1 gives 4. A different saved day
                    // restarts the count at t.
                    todayStartTimes = if (savedDate == today) {
                        //还是今天
                        savedTimes + t   //todo t 是否需要大于1
                    } else {
                        //新的一天
                        t
                    }
                }
            }
            kvStore.putString(
                "key_app_today_start_times",
                "$today:$todayStartTimes"
            )
        }
    }
}
