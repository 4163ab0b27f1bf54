/*
 * Parses a JSON string of already-added VIP uids, shows their count in addedVipDesc and stores the
 * result in vip.vipList. An empty string shows zero and leaves vipList untouched. Unparseable JSON
 * stores an empty AddVipListBean and leaves the text unchanged.
 */
package com.cydafen.pdfscan.funclist.dev

import app.util.ThreadUtils
import app.log.LogUtils
import com.google.gson.Gson

internal class ActivityAddVipInitDataClosure(private val vip: ActivityAddVip) : (String) -> Unit {

    override fun invoke(contentStr: String) {
        LogUtils.d("ActivityAddVip", "获取已经添加的vip列表数据：" + contentStr)
        if (contentStr.isEmpty()) {
            vip.binding.addedVipDesc.text = "已为0个用户添加了会员"
            return
        }
        try {
            var item: AddVipListBean
            try {
                val result = Gson().fromJson(contentStr, AddVipListBean::class.java)
                // The text update is posted to the main thread, so it may run after vipList is
                // assigned below.
                ThreadUtils.runOnMainThread {
                    vip.binding.addedVipDesc.text = "已为${result.uids.size}个用户添加了会员"
                    LogUtils.dOv("ActivityAddVip", result.uids)
                }
                item = result
            } catch (e: Exception) {
                LogUtils.dOv("ActivityAddVip", e.message)
                item = AddVipListBean()
            }

            vip.vipList = item
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
