/*
 * Phone login credentials, serialized by Gson under the keys phone, type and code.
 */
package com.cydafen.cloudinterface.bean.login.request

import com.google.gson.annotations.SerializedName

class Mobile {
    @SerializedName("phone")
    var phone : String? = null
    @SerializedName("type")
    var type : String? = null
    @SerializedName("code")
    var code : String? = null
}
