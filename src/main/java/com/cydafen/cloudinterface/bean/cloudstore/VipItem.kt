/*
 * One uid with its expire_time, both kept as strings, unlike the Long expire time in
 * UserVipRecord.
 */
package com.cydafen.cloudinterface.bean.cloudstore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class VipItem{
    @SerializedName("user_id")
    var uid: String = ""

    @SerializedName("expire_time")
    var expireTime: String = ""
}
