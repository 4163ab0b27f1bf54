/*
 * Request body sending the app name, serialized by Gson under the key app_name.
 */
package com.cydafen.cloudinterface.bean.dravavia

import com.cydafen.cloudinterface.bean.RequestBaseBean

import com.google.gson.annotations.SerializedName

data class DravaViaHomeReq (
        @SerializedName("app_name")
        val appName: String
): RequestBaseBean()
