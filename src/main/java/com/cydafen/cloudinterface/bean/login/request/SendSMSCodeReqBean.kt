/*
 * Immutable request body asking for an SMS code; mobile and scene are both required and non-null.
 */
package com.cydafen.cloudinterface.bean.login.request

import com.cydafen.cloudinterface.bean.RequestBaseBean
import com.google.gson.annotations.SerializedName

data class SendSMSCodeReqBean(
        @SerializedName("mobile") val mobile : String,
        @SerializedName("scene") val scene : String
) : RequestBaseBean()
