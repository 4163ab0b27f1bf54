/*
 * Pay order request body bundling order_args with optional wx_req and ali_req channel parameters;
 * by default Gson leaves null members out.
 */
package com.cydafen.cloudinterface.bean.pay.request

import com.cydafen.cloudinterface.bean.RequestBaseBean
import com.google.gson.annotations.SerializedName

class RequestPayOrderBean : RequestBaseBean() {
    @SerializedName("order_args")
    var orderParams: PayReqParam? = null
    @SerializedName("wx_req")
    var wxReq : WxReq? = null
    @SerializedName("ali_req")
    var aliReq : AliReq? = null
}
