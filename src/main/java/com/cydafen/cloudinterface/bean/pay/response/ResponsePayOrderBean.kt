/*
 * Gson model for a pay-order response built on the shared base response; wxResp nests the WeChat
 * payment parameters, and orderId starts as an empty string rather than null.
 */
package com.cydafen.cloudinterface.bean.pay.response

import com.cydafen.cloudinterface.bean.ResponseBaseBean

import com.google.gson.annotations.SerializedName as c

class ResponsePayOrderBean : ResponseBaseBean() {

    @c("order_info")
    var orderInfo: String? = null

    /**
     * 微信支付需要传递的参数
     */
    @c("wx_resp")
    var wxResp: WxResp? = null

    /**
     * 订单 id
     */
    @c("order_id")
    var orderId: String = ""

    /**
     * 支付时间
     */
    @c("pay_time")
    var payTime: Int? = 0

    /**
     * 订单的价格
     */
    @c("price")
    var price: Int? = 0
}
