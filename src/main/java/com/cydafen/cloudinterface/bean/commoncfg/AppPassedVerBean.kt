/*
 * Holds the app_passed_ver array as ChannelBean entries, empty when the key is missing.
 */
package com.cydafen.cloudinterface.bean.commoncfg

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AppPassedVerBean {
    @SerializedName("app_passed_ver")
    val channelBeans: List<ChannelBean> = ArrayList()
}
