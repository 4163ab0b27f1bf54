/*
 * Alipay parameters nested under ali_req in a pay order request, sent as app_id and trade_type.
 */
package com.cydafen.cloudinterface.bean.pay.request

import com.google.gson.annotations.SerializedName

class AliReq {
    @SerializedName("app_id")
    var appId : String? = null  // 支付宝分配的应用id
    @SerializedName("trade_type")
    var tradeType : String? = null
}
