/*
 * Applies a global-config JSON string by parsing it into CloudCfgMgr.globalCfg, saving the raw
 * text under globalCfgKey and setting whether ads are enabled; empty input is ignored.
 */
package com.cydafen.pdfscan.funclist.cloudcfg

import g.modules.common.kv.KeyValueStore
import com.google.gson.Gson
import com.cydafen.ad.AdUtil
import com.cydafen.cloudinterface.bean.commoncfg.GlobalBean
import com.cydafen.cloudinterface.user.User

class CloudCfgMgrInitGlobalCfgClosure(private val globalCfgKey: String) : (String) -> Unit {
    override fun invoke(contentStr: String) {
        if (contentStr.isEmpty()) {
            return
        }

        try {
            // If parsing throws, nothing is stored or saved and the previous config stays.
            val globalBean = Gson().fromJson(contentStr, GlobalBean::class.java)
            CloudCfgMgr.globalCfg = globalBean
            KeyValueStore.getInstance().putString(globalCfgKey, contentStr)
            // Ads are on only for non-VIP users whose config enables them.
            AdUtil.adEnabled = !User.getInstance().isVip() && CloudCfgMgr.globalCfg.isAdEnable()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
