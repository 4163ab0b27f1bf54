/*
 * Handles a JSON array of channel entries and decides whether this app version has passed review.
 * It stores the answer in CloudCfgMgr.isNewVerPassed, copies it into AdUtil.interAdEnabled and
 * hands it to cb.
 */
package com.cydafen.pdfscan.funclist.cloudcfg

import app.util.AppInfo
import app.util.ThreadUtils
import app.log.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.cydafen.ad.AdUtil
import com.cydafen.cloudinterface.bean.commoncfg.ChannelBean

class CloudCfgMgrCheckNewVerPassedClosure(
    private val cb: (isNewVerPassed: Boolean) -> Unit,
    private val timeoutRunnable: Runnable
) : (String) -> Unit {
    override fun invoke(contentStr: String) {
        // Empty content reports the current flag and leaves the timeout runnable scheduled.
        if (contentStr.isEmpty()) {
            cb(CloudCfgMgr.isNewVerPassed)
            return
        }

        val channelList = mutableListOf<ChannelBean>()
        try {
            val gson = Gson()
            val jsonArr = JsonParser().parse(contentStr).asJsonArray
            for (jo in jsonArr) {
                channelList.add(gson.fromJson(jo, ChannelBean::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The timeout is cancelled after any non-empty reply, even one that failed to parse.
        ThreadUtils.mainHandler.removeCallbacks(timeoutRunnable)

        if (channelList.isEmpty()) {
            cb(CloudCfgMgr.isNewVerPassed)
            return
        }

        val appVerStr = AppInfo.getVersionName()
        val channelStr = AppInfo.getChannel(AppInfo.appContext!!)
        var curAppChan: ChannelBean? = null
        // If several entries match, the last one wins; the channel is compared as text.
        channelList.forEach { chan ->
            if ("${chan.channel}" == channelStr) {
                curAppChan = chan
            }
        }
        // With no matching entry the flag is set to true. If an entry exists but its latestVer is
        // "2.1" while the app is "2.0", the flag keeps its old value. If the versions match,
        // passed 1 gives true and any other value gives false.
        if (curAppChan == null) {
            CloudCfgMgr.isNewVerPassed = true
        } else if (appVerStr == curAppChan?.latestVer) {
            CloudCfgMgr.isNewVerPassed = curAppChan?.passed == 1
        }

        AdUtil.interAdEnabled = CloudCfgMgr.isNewVerPassed

        LogUtils.error("CloudCfgMgr", "checkNewVerPassed isNewVerPassed: ${CloudCfgMgr.isNewVerPassed}")
        cb(CloudCfgMgr.isNewVerPassed)
    }
}
