/*
 * Holds a server time reply in three forms: nanoseconds, seconds and a "now" string. Unlike most
 * replies, it does not extend ResponseBaseBean.
 */
package com.cydafen.cloudinterface.bean

import com.google.gson.annotations.SerializedName

class SrvTimeResponseBean {

    @SerializedName("nano_timestamp")
    var nanoTimestamp: Long = 0

    @SerializedName("now")
    var now: String? = null

    @SerializedName("second_timestamp")
    var secondTimestamp: Long = 0
}
