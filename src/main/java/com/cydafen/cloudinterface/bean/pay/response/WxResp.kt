/*
 * Holds the WeChat payment parameters nested under wx_resp in the pay-order response; every field,
 * timestamp included, is a nullable String that stays null when absent.
 */
package com.cydafen.cloudinterface.bean.pay.response

import com.google.gson.annotations.SerializedName as c

class WxResp {
    @c("appid")
    var appId: String? = null

    @c("partnerid")
    var partnerId: String? = null

    @c("noncestr")
    var nonceStr: String? = null

    @c("prepayid")
    var prepayId: String? = null

    @c("sign_type")
    var signType: String? = null

    @c("sign")
    var sign: String? = null

    @c("timestamp")
    var timestamp: String? = null
}
