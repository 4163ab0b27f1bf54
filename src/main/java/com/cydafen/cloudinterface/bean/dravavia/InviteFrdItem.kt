/*
 * One invite record row, pairing a nickname with an avatar URL read by Gson from nick_name and
 * avatar_url.
 */
package com.cydafen.cloudinterface.bean.dravavia

import com.google.gson.annotations.SerializedName

data class InviteFrdItem(
        @SerializedName("nick_name")
        var nickName: String,

        @SerializedName("avatar_url")
        var avatarUrl: String
)
