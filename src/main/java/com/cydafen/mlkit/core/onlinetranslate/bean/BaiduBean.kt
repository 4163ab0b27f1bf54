/*
 * Gson model of a Baidu translation reply, holding the error code, the per-item results and the
 * from and to language codes.
 */
package com.cydafen.mlkit.core.onlinetranslate.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class BaiduBean {
    @SerializedName("error_code")
    var errCode = 0

    @SerializedName("trans_result")
    var transResultList: List<BaiduItemBean>? = null

    @SerializedName("from")
    var from = ""

    @SerializedName("to")
    var to = ""
}
