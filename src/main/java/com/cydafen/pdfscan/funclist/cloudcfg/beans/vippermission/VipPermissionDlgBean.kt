/*
 * Gson model of one feature's VIP dialog config: four VipDialogContent sets, four intro texts and
 * an is_year flag stored as an Int. The dialog contents are val fields created empty, so a missing
 * key leaves an empty VipDialogContent rather than null.
 */
package com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class VipPermissionDlgBean {

    @SerializedName("has_count")
    val hasCountCfg = VipDialogContent()

    @SerializedName("has_ad_count")
    val hasAdCountCfg = VipDialogContent()

    @SerializedName("day_count_use_up")
    val dayCountUseUp = VipDialogContent()

    @SerializedName("no_use_count_v2")
    val noUseCount = VipDialogContent()

    @SerializedName("intro_text1")
    var introduceText1 = ""

    @SerializedName("intro_text2")
    var introduceText2 = ""

    @SerializedName("intro_text3")
    var introduceText3 = ""

    @SerializedName("intro_text4")
    var introduceText4 = ""

    @SerializedName("is_year")
    var yearVipFlag = 0
}
