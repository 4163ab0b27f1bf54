/*
 * One show-list entry pairing a nickname with a VIP time string, read from nick_name and vip_time.
 */
package com.cydafen.cloudinterface.bean.dravavia

import com.google.gson.annotations.SerializedName

data class ReceiveVipShowItem (
        @SerializedName("nick_name")
        var nickName: String,

        @SerializedName("vip_time")
        var vipTime: String
)
