/*
 * One app_passed_ver entry, with an Int channel, an Int passed value and latest_ver, defaulting to
 * 0, 0 and empty.
 */
package com.cydafen.cloudinterface.bean.commoncfg

import com.google.gson.annotations.SerializedName

class ChannelBean {

    @SerializedName("channel")
    var channel: Int = 0

    @SerializedName("passed")
    var passed: Int = 0

    @SerializedName("latest_ver")
    var latestVer: String = ""
}
