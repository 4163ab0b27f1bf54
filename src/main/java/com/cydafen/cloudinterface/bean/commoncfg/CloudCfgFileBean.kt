/*
 * Names one cloud config file and its version, with an empty name and version 0 by default.
 */
package com.cydafen.cloudinterface.bean.commoncfg

import com.google.gson.annotations.SerializedName

data class CloudCfgFileBean(
    @SerializedName("file_name")
    var fileName: String = "",
    @SerializedName("ver")
    var ver: Int = 0,
)
