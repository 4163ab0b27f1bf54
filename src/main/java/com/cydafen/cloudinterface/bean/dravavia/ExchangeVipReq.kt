/*
 * Request body carrying the redeem code to exchange, sent by Gson under redeemcode.
 */
package com.cydafen.cloudinterface.bean.dravavia

import com.cydafen.cloudinterface.bean.RequestBaseBean

import com.google.gson.annotations.SerializedName

data class ExchangeVipReq(
        @SerializedName("redeemcode")
        val exchangeCode: String
):RequestBaseBean()
