/*
 * Gson model of one dialog's texts: a title and the positive and negative button labels. Each text
 * is empty when its key is missing.
 */
package com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class VipDialogContent {
    @SerializedName("title")
    var title: String = ""

    @SerializedName("btnPositiveText")
    var btnPositiveText: String = ""

    @SerializedName("btnNegativeTxt")
    var btnNegativeTxt: String = ""
}
