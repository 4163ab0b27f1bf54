/*
 * Request body for storing common config: app_name plus an optional string-keyed map of Gson tree
 * values, with content null by default.
 */
package com.cydafen.cloudinterface.bean.commoncfg

import com.google.gson.internal.LinkedTreeMap
import com.cydafen.cloudinterface.bean.RequestBaseBean

import com.google.gson.annotations.SerializedName

data class CommonCfgSetReq(
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("content")
    val content: LinkedTreeMap<String, Any>? = null,
) : RequestBaseBean()
