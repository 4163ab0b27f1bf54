/*
 * Phone number read from the login reply's mobile object.
 */
package com.cydafen.cloudinterface.bean.login.response

import com.google.gson.annotations.SerializedName

class Mobile {
    @SerializedName("phone")
    var phone : String? = null
}
