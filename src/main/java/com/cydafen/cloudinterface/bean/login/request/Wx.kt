/*
 * WeChat login credentials, serialized as app_id and authorization_code inside the wx object.
 */
package com.cydafen.cloudinterface.bean.login.request

import com.google.gson.annotations.SerializedName

class Wx {
    @SerializedName("app_id")
    var appId: String? = null
    @SerializedName("authorization_code")
    var authorizationCode: String? = null
}
