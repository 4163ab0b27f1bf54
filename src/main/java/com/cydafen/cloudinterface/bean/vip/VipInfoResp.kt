/*
 * Gson model for the VIP info response; a missing "vip_info" leaves vipInfo null, and absent inner
 * keys keep the zero or empty defaults.
 */
package com.cydafen.cloudinterface.bean.vip

import com.cydafen.cloudinterface.bean.ResponseBaseBean

import com.google.gson.annotations.SerializedName

class VipInfoResp : ResponseBaseBean() {
    @SerializedName("vip_info")
    var vipInfo: VipInfo? = null

    class VipInfo {
        @SerializedName("vip_type")
        var vipType: Int? = 0

        @SerializedName("expire_time")
        var expireTime: Long? = 0L

        @SerializedName("pay_time")
        var payTimes: Int? = 0

        @SerializedName("taocan_key")
        var vipPackage = ""
    }
}
