/*
 * Holds the QQ access token, sent by Gson as access_token.
 */
package com.cydafen.cloudinterface.bean.login.request

import com.google.gson.annotations.SerializedName

class Qq {
    @SerializedName("access_token")
    var accessToken : String? = null
}
