/*
 * One entry of the Gson-parsed result list, pairing the source text with its translation.
 */
package com.cydafen.mlkit.core.onlinetranslate.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class BaiduItemBean {
    @SerializedName("src")
    var src = ""

    @SerializedName("dst")
    var dst = ""
}
