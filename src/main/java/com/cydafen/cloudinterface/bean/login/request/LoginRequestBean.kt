/*
 * Gson request body for login: loginType goes out as login_type, beside optional wx, qq and mobile
 * credential objects.
 */
package com.cydafen.cloudinterface.bean.login.request

import com.cydafen.cloudinterface.bean.RequestBaseBean
import com.google.gson.annotations.SerializedName

class LoginRequestBean : RequestBaseBean() {
    @SerializedName("login_type")
    var loginType : Int = 0
    @SerializedName("wx")
    var wx : Wx? = null
    @SerializedName("qq")
    var qq : Qq? = null
    @SerializedName("mobile")
    var mobile : Mobile? = null
}
