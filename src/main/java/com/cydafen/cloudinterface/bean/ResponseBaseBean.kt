/*
 * Gives each response bean a "ttl" and a "resp_common" block. Keys missing from the JSON keep the
 * defaults shown, such as 0 for ret and null for echoToken and retryMS.
 */
package com.cydafen.cloudinterface.bean

import com.google.gson.annotations.SerializedName

open class ResponseBaseBean {

    @SerializedName("ttl")
    var ttl: Int = 0

    @SerializedName("resp_common")
    var common: CommonBean = CommonBean()

    class CommonBean {
        @SerializedName("echo_token")
        var echoToken: String? = null

        @SerializedName("ret")
        var ret: Int = 0

        @SerializedName("retry_ms")
        var retryMS: String? = null

        @SerializedName("msg")
        var msg: String = ""

        @SerializedName("request_id")
        var requestId: String = ""

    }

}
