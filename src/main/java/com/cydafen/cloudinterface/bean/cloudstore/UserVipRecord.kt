/*
 * Holds one user's membership state: expire_time in seconds, a vip type and the list of grants.
 * toString prints the grants through each AddVipRecordMsg.
 */
package com.cydafen.cloudinterface.bean.cloudstore

import androidx.annotation.Keep
import app.util.TimeUtil
import com.google.gson.annotations.SerializedName
import com.cydafen.cloudinterface.bean.ResponseBaseBean

@Keep
class UserVipRecord : ResponseBaseBean() {

    @SerializedName("expire_time")
    var expireTime: Long = 0

    @SerializedName("vip_type")
    var vipType = 0

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("records")
    var records: List<AddVipRecordMsg> = arrayListOf()

    override fun toString(): String {
        // expire_time is in seconds, so it is scaled to milliseconds before formatting; 1700000000
        // becomes 1700000000000.
        val l = expireTime * 1000
        val dateTime = TimeUtil.formatDate(l, "yyyy-MM-dd")
        // 4102416000000 ms marks a lifetime membership
        val endTime = if (l >= 4102416000000) "终身会员" else dateTime

        return "uid: $userId 到期时间：$endTime 获得会员记录：$records \n"
    }

}
