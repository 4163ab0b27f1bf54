/*
 * Request body for fetching common config, adding app_name to the RequestBaseBean fields.
 */
package com.cydafen.cloudinterface.bean.commoncfg

import com.cydafen.cloudinterface.bean.RequestBaseBean

import com.google.gson.annotations.SerializedName

data class CommonCfgGetReq(
    @SerializedName("app_name")
    val appName: String,
) : RequestBaseBean()
