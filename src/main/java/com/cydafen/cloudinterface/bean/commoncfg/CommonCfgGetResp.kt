/*
 * Response to the common config fetch, whose Content payload stays untyped and is null when
 * missing.
 */
package com.cydafen.cloudinterface.bean.commoncfg

import com.cydafen.cloudinterface.bean.ResponseBaseBean

import com.google.gson.annotations.SerializedName

class CommonCfgGetResp: ResponseBaseBean() {
    @SerializedName("Content")
    var data: Any? = null
}
