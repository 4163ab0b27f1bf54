/*
 * Maps the ad configuration reply. client_extra_cfg arrives as a JSON string, and adPos parses
 * that string each time it is read.
 */
package com.cydafen.cloudinterface.bean.adcfg

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.cydafen.cloudinterface.bean.ResponseBaseBean

class AdCfgResp: ResponseBaseBean() {

    @SerializedName("ad_cd")
    var adCd: Int = 0

    @SerializedName("remain_count")
    var remainCount: Int = 0

    @SerializedName("client_extra_cfg")
    var adCfg: String? = null

    val adPos: AdPos?
        get() {
            // A null or empty config gives null. Otherwise a new Gson parse runs on every access,
            // and malformed JSON makes fromJson throw.
            if (adCfg.isNullOrEmpty()) return null
            return Gson().fromJson(
                adCfg,
                AdPos::class.java
            )
        }
}
