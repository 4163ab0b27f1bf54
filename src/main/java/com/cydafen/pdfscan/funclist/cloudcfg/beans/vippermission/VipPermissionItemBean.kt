/*
 * Gson-mapped data class for one permission_list entry: a vip_key, free and ad counts, an ad
 * position id, an ad tip and a reward flag.
 */
package com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission

import com.google.gson.annotations.SerializedName

data class VipPermissionItemBean(
    @SerializedName("vip_key") val vipKey: String,
    @SerializedName("free_cnt") val freeCnt: Int,
    @SerializedName("ad_cnt") val adCnt: Int,
    @SerializedName("ad_pos_id") val adPosId: String,
    @SerializedName("ad_tip") val adTip: String,
    @SerializedName("is_reward") val isReward: Boolean
)
