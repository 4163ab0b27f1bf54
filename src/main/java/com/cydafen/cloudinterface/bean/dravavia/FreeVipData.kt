/*
 * Gson model extending ResponseBaseBean with total VIP days, an invite count and a list of invited
 * users, each with nickname, avatar and VIP days; the list stays null when its key is absent.
 */
package com.cydafen.cloudinterface.bean.dravavia

import com.cydafen.cloudinterface.bean.ResponseBaseBean

import com.google.gson.annotations.SerializedName

class FreeVipData: ResponseBaseBean() {
    @SerializedName("total_vip_days")
    var totalVipDays = 0

    @SerializedName("invite_numbers")
    var totalInvited = 0

    @SerializedName("list")
    var invitedUsers: List<InvitedUser>? = null

    class InvitedUser {
        @SerializedName("nick")
        var nickname: String? = null

        @SerializedName("avatar")
        var avatar: String? = null

        @SerializedName("vip_days")
        var vipDays = 0
    }
}
