/*
 * Gson model for the added-VIP JSON, holding its uids array.
 */
package com.cydafen.pdfscan.funclist.dev

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal class AddVipListBean {

    /**
     * Starts empty, so JSON without a uids key leaves an empty list.
     */
    @JvmField
    @SerializedName("uids")
    var uids: ArrayList<String> = arrayListOf()
}
