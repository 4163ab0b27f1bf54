/*
 * Request with a numeric uid and an item string, using the same keys as QueryItemReq and
 * UpdateItemReq.
 */
package com.cydafen.cloudinterface.bean.cloudstore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cydafen.cloudinterface.bean.RequestBaseBean

@Keep
class QueryItemListReq : RequestBaseBean() {
    @SerializedName("uid")
    var uid: Long = 0

    @SerializedName("item")
    var item: String = ""
}
