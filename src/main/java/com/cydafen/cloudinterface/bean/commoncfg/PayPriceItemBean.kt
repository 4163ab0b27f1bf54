/*
 * Describes one pay price option: its id, price text and unique id strings, defaulting to 21,
 * "1.88" and empty.
 */
package com.cydafen.cloudinterface.bean.commoncfg

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PayPriceItemBean {
    @SerializedName("id")
    var payItemId: Int = 21
    @SerializedName("price_str")
    var priceStr: String = "1.88"

    @SerializedName("unique_id_list")
    var uniqueIdList: List<String> = ArrayList()
}
