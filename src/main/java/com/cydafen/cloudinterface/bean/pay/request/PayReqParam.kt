/*
 * Order arguments sent as order_args; @Keep keeps the class under code shrinking, payType defaults
 * to 1 and id to 0.
 */
package com.cydafen.cloudinterface.bean.pay.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PayReqParam(
    @SerializedName("pay_type") var payType: Int = 1,
    @SerializedName("id") var id: Int = 0,
    @SerializedName("source") var source: String? = null, // 支付来源
    @SerializedName("extra_info") var extraInfo: String? = null, // 扩展信息
)
