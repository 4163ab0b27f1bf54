/*
 * User profile from user_info, shared by the login and unbind replies; isNewUser and isTourist are
 * integers that stay 0 when absent.
 */
package com.cydafen.cloudinterface.bean.login.response

import com.google.gson.annotations.SerializedName

class UserLoginInfo {
    @SerializedName("nick") var nick : String? = null
    @SerializedName("is_new_user") var isNewUser : Int = 0
    @SerializedName("register_time") var registerTime : String? = null
    @SerializedName("avatar") var avatar : String? = null
    @SerializedName("is_tourist") var isTourist : Int = 0
}
