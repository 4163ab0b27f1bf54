/*
 * Gson reply extending ResponseBaseBean with the VIP days and cards obtained, a countdown in
 * seconds held as a Long, and a list of users who accepted, each with nickname and avatar; the
 * list stays null when absent.
 */
package com.cydafen.cloudinterface.bean.dravavia

import com.cydafen.cloudinterface.bean.ResponseBaseBean

import com.google.gson.annotations.SerializedName

class SentVipData: ResponseBaseBean() {
    @SerializedName("vip_days")
    var obtainedVipDays = 0

    @SerializedName("get_vipcard_number")
    var obtainedVipCards = 0

    @SerializedName("count_down")
    var leftTimeInSecs: Long = 0

    @SerializedName("list")
    var acceptVipUsers: List<AcceptVipUser>? = null

    class AcceptVipUser {
        @SerializedName("nick")
        var nickname: String? = null

        @SerializedName("avatar")
        var avatar: String? = null
    }
}
