/*
 * QQ profile nickname and avatar as read from the login reply.
 */
package com.cydafen.cloudinterface.bean.login.response

import com.google.gson.annotations.SerializedName

class Qq {
    @SerializedName("nick")
    var nick : String? = null
    @SerializedName("avatar")
    var avatar : String? = null
}
