/*
 * Defines the base that request bodies extend: each subclass inherits a "common" object whose
 * fields Gson writes under the snake_case keys given in @SerializedName. Fields start as 0 or
 * empty strings, so any field left unset before sending goes out with that default.
 */
package com.cydafen.cloudinterface.bean

import com.google.gson.annotations.SerializedName

open class RequestBaseBean() {

    @SerializedName("common")
    var common: CommonBean = CommonBean()

    class CommonBean {
        @SerializedName("version_code")
        var clientVerCode: Int = 0

        @SerializedName("tid")
        var tid: Int = 0

        @SerializedName("device_id")
        var deviceId: String = ""

        @SerializedName("version")
        var clientVer: String = ""

        @SerializedName("platform")
        var platform: String = ""

        @SerializedName("platform_ext")
        var platformExt: String = ""

        @SerializedName("app_id")
        var appId: String = ""

        @SerializedName("token")
        var token: String = ""

        @SerializedName("uid")
        var uid: String = ""

        @SerializedName("channel")
        var channel: String = "" // 渠道名称

    }

}
