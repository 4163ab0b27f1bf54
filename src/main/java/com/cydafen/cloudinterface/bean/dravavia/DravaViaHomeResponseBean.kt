/*
 * Gson model of a home-screen reply holding the user's redeem code, a show list of VIP receivers,
 * invite records and a QR code as a Base64 string; only the show list is declared nullable.
 */
package com.cydafen.cloudinterface.bean.dravavia

import com.cydafen.cloudinterface.bean.ResponseBaseBean

import com.google.gson.annotations.SerializedName

data class DravaViaHomeResponseBean (
        @SerializedName("my_redeemcode")
        val myExchangeCode: String,

        @SerializedName("top_showlist")
        var receiveVipShowList: List<ReceiveVipShowItem>?,

        @SerializedName("records")
        var inviteFrdRecordList: List<InviteFrdItem>,

        @SerializedName("qrcode_base64")
        val qrCodeBase64: String

): ResponseBaseBean()
