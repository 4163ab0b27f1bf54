/*
 * Gson target for the login reply: uid and token, plus optional per-channel profiles and a
 * user_info block; any key missing from the JSON leaves its field null.
 */
package com.cydafen.cloudinterface.bean.login.response

import com.cydafen.cloudinterface.bean.ResponseBaseBean
import com.google.gson.annotations.SerializedName

class LoginResponseBean : ResponseBaseBean(){
    @SerializedName("uid")
    var uid : String? = null // 用户ID
    @SerializedName("token")
    var token : String? = null
    @SerializedName("wechat")
    var wechat : Wechat? = null
    @SerializedName("mobile")
    var mobile: Mobile? = null
    @SerializedName("qq")
    var qq: Qq? = null
    @SerializedName("user_info")
    var userInfo : UserLoginInfo? = null
}
