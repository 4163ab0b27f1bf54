/*
 * Unbind reply carrying only user_info, reusing the login reply's UserLoginInfo type so both flows
 * parse the same profile shape.
 */
package com.cydafen.cloudinterface.bean.logout.response

import com.cydafen.cloudinterface.bean.ResponseBaseBean
import com.cydafen.cloudinterface.bean.login.response.UserLoginInfo
import com.google.gson.annotations.SerializedName

class UnbindRespBean : ResponseBaseBean() {
    @SerializedName("user_info")
    var userInfo : UserLoginInfo? = null
}
