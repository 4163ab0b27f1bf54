/*
 * Calls the callback with CloudCfgMgr.isNewVerPassed as it stands at the moment the task runs.
 */
package app.cloudcfg

import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr

/**
 * 渠道审核配置没有按时返回时, 按当前已知的结果回调
 */
class GlobalCfgTimeout(private val cb: (isNewVerPassed: Boolean) -> Unit) : Runnable {
    override fun run() {
        cb(CloudCfgMgr.isNewVerPassed)
    }
}
