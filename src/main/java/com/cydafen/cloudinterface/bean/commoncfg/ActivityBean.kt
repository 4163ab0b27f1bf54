/*
 * Reads the five_star_channels list and reports whether the current app channel is in it, which
 * requires AppInfo.appContext to be set.
 */
package com.cydafen.cloudinterface.bean.commoncfg

import app.util.AppInfo
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ActivityBean {
    @SerializedName("five_star_channels")
    var fiveStarChannels: List<String> = ArrayList()

    fun isFiveStarEnable(): Boolean {
        val channel = AppInfo.getChannel(AppInfo.appContext!!)
        return channel in fiveStarChannels
    }
}
