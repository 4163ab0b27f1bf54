/*
 * Same uid/item shape as QueryItemReq. Because uid is a Long, the JSON carries it as a number
 * rather than a string.
 */
package com.cydafen.cloudinterface.bean.cloudstore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cydafen.cloudinterface.bean.RequestBaseBean

/**
 * 用于添加uid下的item字段
 */
@Keep
class UpdateItemReq : RequestBaseBean() {

    @SerializedName("uid")
    var uid: Long = 0

    @SerializedName("item")
    var item: String = ""

}
