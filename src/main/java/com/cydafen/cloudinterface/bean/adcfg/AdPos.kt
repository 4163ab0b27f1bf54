/*
 * Parsed form of the client_extra_cfg JSON. ad_id maps to nativeId, ad_provider_name to provider
 * and ad_provider_selector to selector.
 */
package com.cydafen.cloudinterface.bean.adcfg

import com.google.gson.annotations.SerializedName

data class AdPos(
    @SerializedName("comment")
    val comment: String? = "",

    @SerializedName("posId")
    val posId: String? = "",

    @SerializedName("ad_id")
    val nativeId: String? = "",

    @SerializedName("ad_provider_name")
    val provider: String? = "",

    @SerializedName("ad_provider_selector")
    val selector: String? = ""
)
