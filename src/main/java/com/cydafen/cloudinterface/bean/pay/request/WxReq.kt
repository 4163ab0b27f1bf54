/*
 * WeChat pay parameters nested under wx_req, serialized as app_id and trade_type.
 */
package com.cydafen.cloudinterface.bean.pay.request

import com.google.gson.annotations.SerializedName

class WxReq {
    @SerializedName("app_id")
    var appId : String? = null // 微信分配的应用id
    @SerializedName("trade_type")
    var tradeType : String? = null
}
