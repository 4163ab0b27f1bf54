/*
 * Pairs a numeric uid with an item string. toString renders both; for uid 5 and item abc it gives
 * "uid: 5 item: abc".
 */
package com.cydafen.cloudinterface.bean.cloudstore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class CloudStoreItem {

    @SerializedName("uid")
    var uid: Long = 0

    @SerializedName("item")
    var item: String = ""

    override fun toString(): String {
        return "uid: $uid item: $item"
    }
}
